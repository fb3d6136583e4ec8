/*
 * Stand-in for the watch maker's Bluetooth SDK, which can't be had: it keeps the context only.
 */
package com.kct.bluetooth;

import android.content.Context;

public class KCTBluetoothManager {
    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();
    private Context context;

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
