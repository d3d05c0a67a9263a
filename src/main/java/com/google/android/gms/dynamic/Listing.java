package com.google.android.gms.dynamic;

import java.util.List;

/** A folder's listing. */
public final class Listing {
    public final List<FileItem> a;

    public Listing(List<FileItem> items) {
        a = items;
    }
}
