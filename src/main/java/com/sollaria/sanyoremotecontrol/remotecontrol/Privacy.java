/*
 * An empty AppCompatActivity subclass; the test checks its title after launch.
 */
package com.sollaria.sanyoremotecontrol.remotecontrol;

import android.support.v7.app.AppCompatActivity;

public class Privacy extends AppCompatActivity {// A grid entry's page; the manifest gives its label
}
