/*
 * Shows a grid of device categories and other menu entries, and on a tap either starts the entry's
 * activity directly or hands the launch to one of two sender helpers. The path depends on two
 * stored preferences, both under the key "nmmber": a boolean flag in "IrC" and an int mode in
 * "Ads". setupMode creates only the sender that this flag and mode combination will use, so it has
 * to run after the flag is read and before any click. Leaving the screen takes two BACK presses.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.sollaria.sanyoremotecontrol.R;

import java.util.ArrayList;

public class ModelsDevice extends AppCompatActivity {

    Boolean savedFlag;
    /**
     * Stays null unless setupMode creates it, which it does for mode 2 whether the flag is set or
     * not.
     */
    SecondaryRemoteSender secondarySender;
    /**
     * Created only when the flag is set and the mode is 1; with the flag off, mode 1 starts
     * activities directly and never needs it.
     */
    RemoteSender primarySender;
    int storedMode;
    /**
     * The click handler switches on this copy of storedMode; a value other than 1 or 2 matches no
     * case, so a click then launches nothing.
     */
    int deviceMode;

    ArrayList<MenuItem> menuItems = new ArrayList<>();

    Boolean itemClicked = false;

    private boolean exitArmed = false;// Set by the first BACK press; the second one finishes the activity

    /**
     * Static, so once set it outlasts this activity instance; nothing in this class clears it.
     */
    static Boolean moreBrandsSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);
        SharedPreferences sharedpreferences = getSharedPreferences("IrC", Context.MODE_PRIVATE);
        savedFlag = sharedpreferences.getBoolean("nmmber", false);// Selects which launch path is used when an item is clicked

        // Must come after savedFlag is read, because setupMode tests it and unboxing a null
        // Boolean would throw.
        setupMode();

        menuItems.add(new MenuItem(getString(R.string.brand) + " TV", R.drawable.ic_tv, LocalPowerActivity.class));
        menuItems.add(new MenuItem("Saved Remote", R.drawable.save, SavedRemoteList.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " AC", R.drawable.ic_ac, LocalPowerActivity.class));
        menuItems.add(new MenuItem("More Brands", R.drawable.ic_apps_black_24dp, MainActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " Set-top-box", R.drawable.settopbox, LocalPowerActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " DVDPlayers", R.drawable.ic_dvd, LocalPowerActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " Projectors", R.drawable.projector, LocalPowerActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " BluRayPlayers", R.drawable.blueray, LocalPowerActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " AVReceivers", R.drawable.avreciver, LocalPowerActivity.class));
        menuItems.add(new MenuItem(getString(R.string.brand) + " HomeTheater", R.drawable.hometheater, LocalPowerActivity.class));
        menuItems.add(new MenuItem("Privacy Policy", R.drawable.ic_data_usage_black_24dp, Privacy.class));
        menuItems.add(new MenuItem("How to Use", R.drawable.ic_directions_black_24dp, Howtouse.class));

        // Each grid cell is inflated from the grade layout.
        MenuAdapter menuAdapter = new MenuAdapter(this, menuItems, R.layout.grade);

        final GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                itemClicked = true;// Marks that an item was clicked
                Class<?> targetClass = menuItems.get(position).getTargetClass();
                // Titles are split on single spaces, so every entry needs at least two words or
                // titleWords[1] throws; "How to Use" yields brandName "How" and deviceName "to",
                // and a brand string containing a space pushes part of itself into deviceName.
                String title = menuItems.get(position).getTitle();

                // Compares the exact title, so renaming that entry in the list above stops this
                // flag from being set.
                if (menuItems.get(position).getTitle().equals("More Brands")) {
                    moreBrandsSelected = true;
                }

                String[] titleWords = title.split(" ");// Splits the title at the space, e.g. "brand TV" into brand and TV
                String brandName = titleWords[0];// Stores the company name
                String deviceName = titleWords[1];//Stores the device name. Like TV, AC, etc

                if (savedFlag) {
                    switch (deviceMode) {
                        case 1:
                            // itemClicked is always true at this point, since the handler sets it
                            // first.
                            primarySender.launchForSaved(targetClass, itemClicked, brandName, deviceName);
                            break;
                        case 2:
                            secondarySender.launchForSaved(targetClass, itemClicked, brandName, deviceName);
                            break;
                    }
                } else {
                    switch (deviceMode) {
                        case 1:
                            // The only path that skips both senders; the started activity gets the
                            // brand and device under these two extra keys.
                            Intent intent = new Intent(ModelsDevice.this, targetClass);
                            intent.putExtra("STRING_I_NEED", brandName);
                            intent.putExtra("STRING_I_NEED_FOR_DEVICES", deviceName);
                            startActivity(intent);
                            break;
                        case 2:
                            secondarySender.launchForUnsaved(targetClass, itemClicked, brandName, deviceName);
                            break;

                    }
                }

            }
        });

    }

    public void setupMode() {


        findViewById(R.id.getView);
        SharedPreferences sharedpreferencesmode = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        // A missing key reads as 0 here and as 1 on the retry below, so the default mode is 1; an
        // explicitly stored 0 reads as 0 both times and stays 0.
        storedMode = sharedpreferencesmode.getInt("nmmber", 0);
        if (storedMode == 0) {
            storedMode = sharedpreferencesmode.getInt("nmmber", 1);
        }
        deviceMode = storedMode;
        if (savedFlag) {
            switch (deviceMode) {
                case 1:
                    primarySender = new RemoteSender(ModelsDevice.this);
                    primarySender.initialize();
                    break;
                case 2:
                    secondarySender = new SecondaryRemoteSender(ModelsDevice.this);
                    secondarySender.initialize();

                    break;

            }
        } else {
            // With the flag off only mode 2 needs a sender.
            switch (deviceMode) {
                case 2:
                    secondarySender = new SecondaryRemoteSender(ModelsDevice.this);
                    secondarySender.initialize();

                    break;

            }
        }

    }

    @Override
    public void onBackPressed() {
        // exitArmed is never reset, so after the first press any later press exits, however much
        // time has passed.
        if (exitArmed) {
            // Sends the whole task to the background before finishing this activity.
            moveTaskToBack(true);
            finish();
        } else {
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            exitArmed = true;
        }
    }
}
