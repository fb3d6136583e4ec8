/*
 * Keeps one instance created at class load, and getInstance returns that same object on each call.
 */
package com.dradanor.osportplus.bluetoothlegatt.fitcloud;

public class FitCloudBluetoothService {
    private static final FitCloudBluetoothService INSTANCE = new FitCloudBluetoothService();

    public static FitCloudBluetoothService getInstance() {
        return INSTANCE;
    }
}
