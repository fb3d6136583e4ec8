/*
 * Holds a single eagerly built instance that getInstance returns to all callers.
 */
package com.dradanor.osportplus.bluetoothlegatt.crrepa;

public class CRREPABluetoothService {
    private static final CRREPABluetoothService INSTANCE = new CRREPABluetoothService();

    public static CRREPABluetoothService getInstance() {
        return INSTANCE;
    }
}
