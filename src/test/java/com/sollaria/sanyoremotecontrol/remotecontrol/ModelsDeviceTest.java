/*
 * Robolectric tests that drive the launcher activity ModelsDevice through stored preferences and
 * grid clicks. start seeds the preferences and builds the activity, and click performs one grid
 * click and returns the Intent it started. The tests cover the grid's titles and icons, the page
 * and extras of every click on each saved and mode pairing, the modes that start nothing, the
 * default with nothing stored, and the double-back exit.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.View;
import android.widget.*;

import com.sollaria.sanyoremotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModelsDeviceTest {

    /**
     * Listed in grid position order; a click must send a title's first and second space-separated
     * words as the two extras, e.g. "Sanyo AC" gives "Sanyo" and "AC".
     */
    static final String[] TITLES = {"Sanyo TV", "Saved Remote", "Sanyo AC", "More Brands", "Sanyo Set-top-box",
            "Sanyo DVDPlayers", "Sanyo Projectors", "Sanyo BluRayPlayers", "Sanyo AVReceivers", "Sanyo HomeTheater",
            "Privacy Policy", "How to Use"};

    // Starts the launcher activity with the given preferences; null leaves one unset
    static ModelsDevice start(Boolean saved, Integer mode) {
        Context context = RuntimeEnvironment.getApplication();
        // Both use the key "nmmber" but in separate files: a boolean in "IrC" for the saved flag
        // and an int in "Ads" for the mode; commit writes them before the activity is built.
        if (saved != null) context.getSharedPreferences("IrC", 0).edit().putBoolean("nmmber", saved).commit();
        if (mode != null) context.getSharedPreferences("Ads", 0).edit().putInt("nmmber", mode).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest makes ModelsDevice the launcher, so each test starts it with
        // its real launch Intent.
        assertEquals(ModelsDevice.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ModelsDevice.class, launch).setup().get();
    }

    // Clicks a grid entry and returns what it started, or null
    static Intent click(ModelsDevice activity, int position) {
        ((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, position, position);
        // Returns null when nothing started, and removes the Intent it returns, so a later call
        // does not see it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridShowsEveryEntryInOrder() {
        ModelsDevice activity = start(false, 1);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(TITLES.length, grid.getAdapter().getCount());
        for (int i = 0; i < TITLES.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(TITLES[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
            ImageView icon = cell.findViewById(R.id.image);
            assertEquals(activity.menuItems.get(i).getImage(), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void everyEntryOpensItsPageOnEachPath() {
        for (boolean saved : new boolean[]{false, true}) {
            for (int mode = 1; mode <= 2; mode++) {
                ModelsDevice activity = start(saved, mode);
                // The flag is static and outlives each activity, so it is cleared before the
                // clicks that the next assertion checks.
                ModelsDevice.moreBrandsSelected = false;
                for (int i = 0; i < TITLES.length; i++) {
                    Intent intent = click(activity, i);
                    // Positions 0 to 2 must leave it false; position 3 onward sets it.
                    assertEquals(i >= 3, ModelsDevice.moreBrandsSelected);
                    Class<?> page = activity.menuItems.get(i).getTargetClass();
                    assertEquals(page.getName(), intent.getComponent().getClassName());
                    assertEquals(TITLES[i].split(" ")[0], intent.getStringExtra("STRING_I_NEED"));
                    assertEquals(TITLES[i].split(" ")[1], intent.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
                    // Opens the target with the clicked Intent; the page must then show the
                    // entry's full title, e.g. "Sanyo TV".
                    Activity shown = Robolectric.buildActivity(page.asSubclass(Activity.class), intent).setup().get();
                    assertEquals(TITLES[i], shown.getTitle().toString());
                }
            }
        }
    }

    @Test
    public void unknownOrStoredZeroModeStartsNothing() {
        // Mode 3 and an explicitly stored 0 must start nothing, whatever the saved flag.
        for (int mode : new int[]{3, 0}) {
            assertNull(click(start(false, mode), 0));
            assertNull(click(start(true, mode), 0));
        }
    }

    @Test
    public void firstStartOpensWithModeOne() {
        // With neither preference stored, position 0 still opens LocalPowerActivity as "Sanyo TV",
        // the mode 1 result.
        Intent intent = click(start(null, null), 0);
        assertEquals(LocalPowerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Sanyo TV", intent.getStringExtra("STRING_I_NEED") + " " + intent.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }

    @Test
    public void firstBackArmsAndSecondExits() {
        ModelsDevice activity = start(false, 1);
        activity.onBackPressed();
        // The first press only shows the toast, without finishing or moving the task back.
        assertFalse(activity.isFinishing() || shadowOf(activity).isTaskMovedToBack());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // The second press both finishes and moves the task to the back.
        assertTrue(activity.isFinishing() && shadowOf(activity).isTaskMovedToBack());
    }
}
