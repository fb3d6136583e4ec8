/*
 * Holds a single eagerly built instance that getInstance returns to all callers.
 */
package com.dradanor.osportplus.bluetoothlegatt.fundo;

public class BLEBluetoothService {
    private static final BLEBluetoothService INSTANCE = new BLEBluetoothService();

    public static BLEBluetoothService getInstance() {
        return INSTANCE;
    }
}
