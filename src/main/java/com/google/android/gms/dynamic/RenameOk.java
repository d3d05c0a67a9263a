package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.io.File;

/** OK on the rename dialog: the file takes the typed name plus its old last extension. */
public final class RenameOk implements DialogInterface.OnClickListener {
    private final WindowExploreView a;
    private final EditText b;
    private final File c;

    public RenameOk(WindowExploreView window, EditText edit, File file) {
        a = window;
        b = edit;
        c = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = b.getText().toString().trim();
        String old = c.getName();
        int dot = old.lastIndexOf('.');
        File target = new File(c.getParentFile(), name + (dot == -1 ? "" : old.substring(dot)));
        if (NewFolderOk.c(a.context, name, target)) {
            Toast.makeText(a.context, c.renameTo(target) ? R.string.done : R.string.error, Toast.LENGTH_SHORT).show();
            a.refreshDirectory();
        }
    }
}
