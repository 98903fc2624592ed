/*
 * Shares RemoteSender's activity and launch; launchForUnsaved passes its arguments on unchanged,
 * so both names start identical Intents with identical extras.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.app.Activity;

// The mode 2 sender, which also serves the unsaved path through the same launch
public class SecondaryRemoteSender extends RemoteSender {

    public SecondaryRemoteSender(Activity activity) {
        super(activity);
    }

    public void launchForUnsaved(Class<?> target, Boolean clicked, String brand, String device) {
        launchForSaved(target, clicked, brand, device);
    }
}
