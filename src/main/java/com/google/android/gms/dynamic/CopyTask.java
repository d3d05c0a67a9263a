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

/** Copies the items into folder d in the background, then tells the outcome and refreshes the window. */
public class CopyTask extends AsyncTask<Void, Void, Boolean> {
    public final WindowExploreView a;
    public final Context b;
    public final List<FileItem> c;
    public final File d;

    public CopyTask(WindowExploreView window, Context context, List<FileItem> items, File destination) {
        a = window;
        b = context;
        c = items;
        d = destination;
    }

    // the work on one file or folder
    public void e(File item) throws IOException {
        if (item.isDirectory()) FileUtils.copyDirectoryToDirectory(item, d);
        else FileUtils.copyFileToDirectory(item, d);
    }

    @Override
    protected Boolean doInBackground(Void... nothing) {
        boolean done = true;
        for (FileItem item : c) {
            try {
                e(item.file);
            } catch (IOException e) {
                done = false;
            }
        }
        return done;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        Toast.makeText(b, done ? R.string.done : R.string.error, Toast.LENGTH_SHORT).show();
        a.refreshDirectory();
    }
}
