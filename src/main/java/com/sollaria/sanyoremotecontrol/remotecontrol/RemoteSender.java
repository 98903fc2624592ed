/*
 * Starts an explicit Intent from the held activity to the target class, carrying brand and device
 * strings that LocalPowerActivity joins into its title.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.app.Activity;
import android.content.Intent;

// Opens a grid entry's target with its brand and device words, as the plain Intent path does
public class RemoteSender {

    Activity activity;

    public RemoteSender(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {// Nothing needs preparing before a launch
    }

    public void launchForSaved(Class<?> target, Boolean clicked, String brand, String device) {
        // A false clicked starts nothing; clicked must not be null, since it is unboxed here.
        if (clicked) {
            Intent intent = new Intent(activity, target);
            intent.putExtra("STRING_I_NEED", brand);
            intent.putExtra("STRING_I_NEED_FOR_DEVICES", device);
            activity.startActivity(intent);
        }
    }
}
