/*
 * Keeps one instance created at class load, returned by getInstance each time.
 */
package com.dradanor.osportplus.bluetoothlegatt.zhecg;

public class ZHECGBluetoothService {
    private static final ZHECGBluetoothService INSTANCE = new ZHECGBluetoothService();

    public static ZHECGBluetoothService getInstance() {
        return INSTANCE;
    }
}
