/*
 * Runs a RecycleTask that moves the cut items to the destination. When it ends, it clears the
 * window's clipboard items, resets clipboardMode to -1 and disables paste.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import java.io.File;
import java.util.List;

/** Moves the cut items into the destination folder, then empties the clipboard. */
public final class MoveTask extends RecycleTask {
    public MoveTask(WindowExploreView window, Context context, List<FileItem> items, File destination) {
        super(window, context, items, destination);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        window.clipboardItems.clear();
        window.clipboardMode = -1;
        window.btnPaste.setUsable(false);
        // The clipboard is reset before the parent's result handling runs, whether or not every
        // move succeeded.
        super.onPostExecute(done);
    }
}
