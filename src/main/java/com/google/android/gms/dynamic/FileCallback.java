/*
 * The two callbacks the file adapter needs from its window: opening a folder and enabling or
 * disabling the tools.
 */
package com.google.android.gms.dynamic;

import java.io.File;

/** What the file adapter calls back in its window. */
public interface FileCallback {
    void openDirectory(File assignedDirectory, File lastDirectory, boolean shouldAnimate);

    void setToolEnable(boolean enable);
}
