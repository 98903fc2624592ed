/*
 * Adds nothing to AppCompatActivity; every behaviour is inherited unchanged.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.support.v7.app.AppCompatActivity;

public class SavedRemoteList extends AppCompatActivity {// A grid entry's page; the manifest gives its label
}
