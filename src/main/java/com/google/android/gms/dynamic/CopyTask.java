/*
 * Runs a file operation over a list of items in the background and reports the result on the main
 * thread. doInBackground calls handle for each item's file and collects failures into one flag.
 * onPostExecute then shows a done or error toast and reloads the window's folder. Subclasses
 * change the operation by overriding handle.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Copies the items into the destination folder in the background, then tells the outcome and refreshes the window. */
public class CopyTask extends AsyncTask<Void, Void, Boolean> {
    public final WindowExploreView window;
    public final Context context;
    public final List<FileItem> items;
    public final File destination;

    public CopyTask(WindowExploreView window, Context context, List<FileItem> items, File destination) {
        this.window = window;
        this.context = context;
        this.items = items;
        this.destination = destination;
    }

    // the work on one file or folder
    public void handle(File item) throws IOException {
        // A folder is copied whole and becomes a subfolder of destination with all its contents; a
        // file keeps its name inside destination.
        if (item.isDirectory()) FileUtils.copyDirectoryToDirectory(item, destination);
        else FileUtils.copyFileToDirectory(item, destination);
    }

    @Override
    protected Boolean doInBackground(Void... nothing) {
        boolean done = true;
        for (FileItem item : items) {
            try {
                handle(item.file);
            } catch (IOException e) {
                // A failure doesn't stop the loop: later items are still handled, and the result
                // is false if any one of them failed.
                done = false;
            }
        }
        return done;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Runs on the main thread after doInBackground, so the toast and the refresh touch the
        // views there.
        Toast.makeText(context, done ? R.string.done : R.string.error, Toast.LENGTH_SHORT).show();
        window.refreshDirectory();
    }
}
