/*
 * Gives UIUtils the application context as the process starts, before any activity runs.
 */
package com.dradanor.osportplus;

import android.app.Application;

import com.dradanor.osportplus.utils.UIUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UIUtils.setContext(this);
    }
}
