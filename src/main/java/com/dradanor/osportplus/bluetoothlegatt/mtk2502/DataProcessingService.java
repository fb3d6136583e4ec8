/*
 * Keeps one instance created at class load, returned by getInstance each time.
 */
package com.dradanor.osportplus.bluetoothlegatt.mtk2502;

public class DataProcessingService {
    private static final DataProcessingService INSTANCE = new DataProcessingService();

    public static DataProcessingService getInstance() {
        return INSTANCE;
    }
}
