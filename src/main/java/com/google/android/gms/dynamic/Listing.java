/*
 * Holds the sorted FileItems that a FolderLister returns for one folder.
 */
package com.google.android.gms.dynamic;

import java.util.List;

/** A folder's listing. */
public final class Listing {
    public final List<FileItem> items;

    public Listing(List<FileItem> items) {
        this.items = items;
    }
}
