/*
 * Keeps one static Context, set at startup through setContext, for getContext and getString;
 * getString needs it set first.
 */
package com.dradanor.osportplus.utils;

import android.content.Context;

public class UIUtils {
    private static Context context;

    public static void setContext(Context context) {
        UIUtils.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int id) {
        return context.getString(id);
    }
}
