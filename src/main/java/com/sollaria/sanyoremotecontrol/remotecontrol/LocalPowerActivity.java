/*
 * Reads the two string extras that RemoteSender puts on its Intent and sets them, joined by one
 * space, as the window title.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// The remote screen of the grid entry it was opened from, titled with its brand and device words
public class LocalPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra appears as the text "null" here.
        setTitle(getIntent().getStringExtra("STRING_I_NEED") + " " + getIntent().getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }
}
