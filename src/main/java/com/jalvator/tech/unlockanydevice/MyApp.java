/*
 * Application subclass that creates one AppOpenManager at process start and keeps it in a field.
 */
package com.jalvator.tech.unlockanydevice;

import android.app.Application;

import com.jalvator.tech.unlockanydevice.utilits.AppOpenManager;

public class MyApp extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
            appOpenManager = new AppOpenManager(this);
    }

}
