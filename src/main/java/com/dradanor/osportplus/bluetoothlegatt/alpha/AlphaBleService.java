/*
 * Keeps one eagerly created instance, handed to every caller by getInstance.
 */
package com.dradanor.osportplus.bluetoothlegatt.alpha;

public class AlphaBleService {
    private static final AlphaBleService INSTANCE = new AlphaBleService();

    public static AlphaBleService getInstance() {
        return INSTANCE;
    }
}
