package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class mr2 implements DialogInterface.OnClickListener {
    public static final mr2 l = new mr2();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
