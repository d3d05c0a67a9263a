package com.google.android.gms.dynamic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Lists a folder: folders first, then by name. */
public final class vt2 implements Callable<ty2> {
    private final File a;

    public vt2(File directory) {
        a = directory;
    }

    @Override
    public ty2 call() {
        List<ry2> items = new ArrayList<>();
        File[] files = a.listFiles();
        if (files != null) {
            for (File file : files) items.add(new ry2(file));
        }
        items.sort((x, y) -> x.a.isDirectory() != y.a.isDirectory()
                ? (x.a.isDirectory() ? -1 : 1) : x.b.compareToIgnoreCase(y.b));
        return new ty2(items);
    }
}
