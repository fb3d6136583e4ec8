/*
 * Screen started with a device_protocol extra; it adds nothing to AppCompatActivity.
 */
package com.dradanor.osportplus.function.bleconnect;

import androidx.appcompat.app.AppCompatActivity;

public class ConnectActivity extends AppCompatActivity {
}
