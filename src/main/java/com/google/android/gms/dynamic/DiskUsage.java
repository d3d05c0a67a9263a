/*
 * Builds, lazily on subscribe, two strings that describe the volume holding a path, using its
 * total and usable space.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.text.format.Formatter;

import com.tools.winlauncher.R;

import java.io.File;

import io.reactivex.Single;

/** Disk usage of the volume that holds a path: [0] "x free of y", [1] the percent used. */
public final class DiskUsage {
    public static Single<String[]> of(Context context, String path) {
        // fromCallable defers the file-system reads until subscription, so the caller picks the
        // thread with subscribeOn.
        return Single.fromCallable(() -> {
            File volume = new File(path);
            long total = volume.getTotalSpace();
            long free = volume.getUsableSpace();
            // A 100 GB volume with 25 GB usable gives (100 - 25) * 100 / 100 = 75. Integer
            // division drops any fraction, and a total of 0, as for a path that names no
            // partition, gives 0 rather than a division by zero.
            return new String[]{
                    context.getString(R.string.free_of, Formatter.formatFileSize(context, free),
                            Formatter.formatFileSize(context, total)),
                    String.valueOf(total == 0 ? 0 : (total - free) * 100 / total)};
        });
    }
}
