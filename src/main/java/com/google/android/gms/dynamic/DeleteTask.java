/*
 * Reuses CopyTask's loop, toast and refresh with handle replaced by a forced delete, so no
 * destination is needed.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Deletes the items for good (used inside the recycle bin). */
public final class DeleteTask extends CopyTask {
    public DeleteTask(WindowExploreView window, Context context, List<FileItem> items) {
        super(window, context, items, null);
    }

    @Override
    public void handle(File item) throws IOException {
        // Folders are removed with everything in them; a delete that fails throws IOException,
        // which the loop counts as a failure.
        FileUtils.forceDelete(item);
    }
}
