package com.games.chopat.amdavadi;

import android.app.Application;

/**
 * Creates the AppOpenManager, which registers itself for activity callbacks and with
 * ProcessLifecycleOwner; SplashActivity hands it the home intent.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
