/*
 * Runs CopyTask's flow over the chosen items but replaces its per-item step, so each item is moved
 * into the recycle bin folder passed as the destination instead of being copied.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Moves the items into the recycle bin (the destination). */
public class RecycleTask extends CopyTask {
    public RecycleTask(WindowExploreView window, Context context, List<FileItem> items, File recycleBin) {
        super(window, context, items, recycleBin);
    }

    @Override
    public void handle(File item) throws IOException {
        // The true argument creates the bin folder if it is missing. Commons IO throws when an
        // item of the same name is already in the bin, and any failure reaches the caller as an
        // IOException.
        FileUtils.moveToDirectory(item, destination, true);
    }
}
