package com.selsalor.computerlauncher;

import android.app.Application;
import android.content.Context;

public class AppObject extends Application {
    public static AppObject p;
    public Context m;

    @Override
    public void onCreate() {
        super.onCreate();
        p = this;
        m = getApplicationContext();
    }
}
