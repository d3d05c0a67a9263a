/*
 * Static helpers for the explorer about storage and files. They recognise storage roots, list the
 * roots of removable volumes from the app's external files folders, and build the lines of a
 * properties view for an item.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.selsalor.computerlauncher.AppObject;
import com.tools.winlauncher.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** File helpers. */
public final class FileHelper {
    // whether the folder is a storage root: the external storage, /sdcard or an SD card
    public static boolean isStorageRoot(File directory) {
        if (directory == null) return false;
        String path = directory.getPath();
        // Compared as path strings, not resolved files, so a path that reaches the same folder
        // another way does not match.
        return path.equals(Environment.getExternalStorageDirectory().getPath()) || path.equals("/sdcard")
                || Arrays.asList(sdCardPaths(AppObject.instance.context)).contains(path);
    }

    // whether the folder must not be listed
    public static boolean isUnreadable(File directory) {
        // canRead is also false for a folder that doesn't exist, so a missing folder counts as
        // unreadable.
        return !directory.canRead();
    }

    // the roots of the removable volumes, beyond the first (built-in) one
    public static String[] sdCardPaths(Context context) {
        List<String> roots = new ArrayList<>();
        // The first entry is the built-in storage, so the loop starts at index 1; entries for
        // volumes that are unavailable are null and skipped.
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            // Cutting at "/Android/" keeps the volume root: "/storage/card/Android/data/app/files"
            // becomes "/storage/card".
            if (dirs[i] != null) roots.add(dirs[i].getPath().split("/Android/")[0]);
        }
        return roots.toArray(new String[0]);
    }

    public static String[] properties(FileItem item, Context context) {
        File file = item.file;
        // The five fixed lines are name, path, type, size and modification time; sizeOf adds up a
        // folder's contents recursively.
        List<String> lines = new ArrayList<>(Arrays.asList(
                context.getString(R.string.prop_name, item.name),
                context.getString(R.string.prop_path, file.getPath()),
                context.getString(R.string.prop_type, context.getString(file.isDirectory() ? R.string.folder : R.string.file)),
                context.getString(R.string.prop_size, Formatter.formatFileSize(context, FileUtils.sizeOf(file))),
                context.getString(R.string.prop_modified, DateFormat.getDateTimeInstance().format(new Date(file.lastModified())))));
        // list() gives null for a plain file or an unreadable folder, so only listable folders get
        // the item-count line.
        String[] children = file.list();
        if (children != null) lines.add(context.getString(R.string.prop_items, children.length));
        return lines.toArray(new String[0]);
    }
}
