package com.google.android.gms.dynamic;

import java.io.File;

/** One file or folder of a listing; c tells whether it is selected. */
public final class ry2 {
    public final File a;
    public final String b;
    public boolean c;

    public ry2(File file) {
        a = file;
        b = file.getName();
    }
}
