/*
 * A Callable that reads a folder's entries into FileItems, sorts them for display and returns them
 * as a Listing.
 */
package com.google.android.gms.dynamic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Lists a folder: folders first, then by name. */
public final class FolderLister implements Callable<Listing> {
    private final File directory;

    public FolderLister(File directory) {
        this.directory = directory;
    }

    @Override
    public Listing call() {
        List<FileItem> items = new ArrayList<>();
        File[] files = directory.listFiles();
        // listFiles gives null for a missing or unreadable folder, which yields an empty listing
        // rather than an error.
        if (files != null) {
            for (File file : files) items.add(new FileItem(file));
        }
        // Folders sort before files, and within each group names compare ignoring case: folder "b"
        // comes first, then files "A.txt" and "c.txt".
        items.sort((x, y) -> x.file.isDirectory() != y.file.isDirectory()
                ? (x.file.isDirectory() ? -1 : 1) : x.name.compareToIgnoreCase(y.name));
        return new Listing(items);
    }
}
