/*
 * Builds the new name from the trimmed text plus the old file's last extension, checks it with
 * NewFolderOk.isNameUsable, and renames the file inside the same folder. It then reports the
 * outcome in a toast and refreshes the explorer listing.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.io.File;

/** OK on the rename dialog: the file takes the typed name plus its old last extension. */
public final class RenameOk implements DialogInterface.OnClickListener {
    private final WindowExploreView window;
    private final EditText edit;
    private final File file;

    public RenameOk(WindowExploreView window, EditText edit, File file) {
        this.window = window;
        this.edit = edit;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = edit.getText().toString().trim();
        String old = file.getName();
        // The extension is everything from the last dot. For example, "report.final.pdf" renamed
        // to "notes" becomes "notes.pdf". A name without a dot, such as "README", adds no
        // extension.
        int dot = old.lastIndexOf('.');
        File target = new File(file.getParentFile(), name + (dot == -1 ? "" : old.substring(dot)));
        // Unless the check passes, nothing is renamed, no toast is shown and the listing is not
        // refreshed.
        if (NewFolderOk.isNameUsable(window.context, name, target)) {
            Toast.makeText(window.context, file.renameTo(target) ? R.string.done : R.string.error, Toast.LENGTH_SHORT).show();
            window.refreshDirectory();
        }
    }
}
