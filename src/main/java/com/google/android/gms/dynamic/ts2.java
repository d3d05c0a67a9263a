package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Moves the items into the recycle bin d. */
public final class ts2 extends qs2 {
    public ts2(WindowExploreView window, Context context, List<ry2> items, File recycleBin) {
        super(window, context, items, recycleBin);
    }

    @Override
    public void e(File item) throws IOException {
        FileUtils.moveToDirectory(item, d, true);
    }
}
