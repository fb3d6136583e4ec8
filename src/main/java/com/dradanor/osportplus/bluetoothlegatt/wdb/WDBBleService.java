/*
 * Holds a single eagerly built instance that getInstance returns to all callers.
 */
package com.dradanor.osportplus.bluetoothlegatt.wdb;

public class WDBBleService {
    private static final WDBBleService INSTANCE = new WDBBleService();

    public static WDBBleService getInstance() {
        return INSTANCE;
    }
}
