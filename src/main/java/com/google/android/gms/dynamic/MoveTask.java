package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Moves the cut items into folder d, then empties the clipboard. */
public final class MoveTask extends CopyTask {
    public MoveTask(WindowExploreView window, Context context, List<FileItem> items, File destination) {
        super(window, context, items, destination);
    }

    @Override
    public void e(File item) throws IOException {
        FileUtils.moveToDirectory(item, d, true);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        a.clipboardItems.clear();
        a.clipboardMode = -1;
        a.btnPaste.c(false);
        super.onPostExecute(done);
    }
}
