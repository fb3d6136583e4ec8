/*
 * Keeps one eagerly created instance, handed to every caller by getInstance.
 */
package com.dradanor.osportplus.bluetoothlegatt.uet;

public class UETBleService {
    private static final UETBleService INSTANCE = new UETBleService();

    public static UETBleService getInstance() {
        return INSTANCE;
    }
}
