/*
 * Application subclass that publishes itself in a static field and caches its application context
 * once onCreate runs.
 */
package com.selsalor.computerlauncher;

import android.app.Application;
import android.content.Context;

public class AppObject extends Application {
    /**
     * Null until the application's onCreate has run; set once per process start.
     */
    public static AppObject instance;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
