package com.google.android.gms.dynamic;

import java.io.File;

/** One file or folder of a listing; c tells whether it is selected. */
public final class FileItem {
    public final File a;
    public final String b;
    public boolean c;

    public FileItem(File file) {
        a = file;
        b = file.getName();
    }
}
