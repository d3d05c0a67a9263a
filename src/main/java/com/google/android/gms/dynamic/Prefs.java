/*
 * Reads and writes the app's settings file, using string resource ids that are turned into key
 * strings. The file and the key are both looked up through AppObject.instance's context on every
 * call, so the application object must exist before any use.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsalor.computerlauncher.AppObject;
import com.tools.winlauncher.R;

/** The app's settings; each key is a string resource. */
public final class Prefs {
    /**
     * One shared object with no state of its own.
     */
    private static final Prefs INSTANCE = new Prefs();

    public static Prefs get() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return AppObject.instance.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static String key(int keyRes) {
        // The key is the resource's text, so two resources with the same text share one setting.
        return AppObject.instance.context.getString(keyRes);
    }

    public int getInt(int keyRes, int defaultValue) {
        return preferences().getInt(key(keyRes), defaultValue);
    }

    public void putInt(int keyRes, int value) {
        // apply writes to disk in the background, and a read made right afterwards already sees
        // the new value.
        preferences().edit().putInt(key(keyRes), value).apply();
    }

    public String getString(int keyRes, String defaultValue) {
        return preferences().getString(key(keyRes), defaultValue);
    }

    public void putString(int keyRes, String value) {
        preferences().edit().putString(key(keyRes), value).apply();
    }

    // explorer columns
    public int gridColumns() {
        // Defaults to 1 column when nothing has been saved.
        return getInt(R.string.pref_key__ex_grid_size, 1);
    }

    // the SD card's tree URI chosen in the system picker, "" when none
    public String sdCardTree() {
        return getString(R.string.pref_key__sd_uri, "");
    }
}
