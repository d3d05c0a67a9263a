/*
 * Wraps a File with its name, read once at construction, and a mutable selected flag that the
 * adapter toggles.
 */
package com.google.android.gms.dynamic;

import java.io.File;

/** One file or folder of a listing. */
public final class FileItem {
    public final File file;
    public final String name;
    public boolean selected;

    public FileItem(File file) {
        this.file = file;
        name = file.getName();
    }
}
