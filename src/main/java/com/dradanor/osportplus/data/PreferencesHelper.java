/*
 * Keeps one eagerly created instance, handed to every caller by getInstance.
 */
package com.dradanor.osportplus.data;

public class PreferencesHelper {
    private static final PreferencesHelper INSTANCE = new PreferencesHelper();

    public static PreferencesHelper getInstance() {
        return INSTANCE;
    }
}
