/*
 * A stateless click listener that dismisses whichever dialog it is attached to.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class DismissDialog implements DialogInterface.OnClickListener {
    /**
     * One shared instance, which the cancel-button holders also hand out.
     */
    public static final DismissDialog INSTANCE = new DismissDialog();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
