/*
 * An immutable record of an app's label and the package and class names that identify its launch
 * component.
 */
package com.google.android.gms.dynamic;

/** A launchable app. */
public final class AppEntry {
    public final String label;
    public final String packageName;
    public final String className;

    public AppEntry(String label, String packageName, String className) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
    }

    /**
     * Returns only the label, so a list that shows entries by toString shows their labels.
     */
    @Override
    public String toString() {
        return label;
    }
}
