/*
 * Handles OK on the new folder dialog. It trims the typed name and checks it against the current
 * folder; if the name is usable, it makes the folder, shows whether that worked and reloads the
 * listing.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.io.File;

/** OK on the new folder dialog: makes the typed folder in the current one. */
public final class NewFolderOk implements DialogInterface.OnClickListener {
    private final WindowExploreView window;
    private final EditText edit;

    public NewFolderOk(WindowExploreView window, EditText edit) {
        this.window = window;
        this.edit = edit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = edit.getText().toString().trim();
        // The File is built before the check so that isNameUsable can test whether it already
        // exists.
        File folder = new File(window.currentDirectory, name);
        if (isNameUsable(window.context, name, folder)) {
            // mkdir returns false when the folder could not be made, for example when its parent
            // is missing; the listing is refreshed in either case.
            Toast.makeText(window.context, folder.mkdir() ? R.string.done : R.string.error, Toast.LENGTH_SHORT).show();
            window.refreshDirectory();
        }
    }

    // whether the name may be used for the target; an empty or taken name is refused with a toast
    public static boolean isNameUsable(Context context, String name, File target) {
        // The empty check comes first, so "  " trims to "" and gets name_empty without an exists
        // call. 0 means no refusal, since a resource id is never 0.
        int refusal = name.isEmpty() ? R.string.name_empty : target.exists() ? R.string.name_exists : 0;
        if (refusal != 0) Toast.makeText(context, refusal, Toast.LENGTH_SHORT).show();
        return refusal == 0;
    }
}
