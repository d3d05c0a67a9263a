package com.google.android.gms.dynamic;

/** A launchable app: label a, package b and activity class c. */
public final class AppEntry {
    public final String a;
    public final String b;
    public final String c;

    public AppEntry(String label, String packageName, String className) {
        a = label;
        b = packageName;
        c = className;
    }

    @Override
    public String toString() {
        return a;
    }
}
