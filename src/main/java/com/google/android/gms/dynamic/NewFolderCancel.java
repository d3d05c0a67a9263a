/*
 * Gives the new folder dialog's cancel button the shared DismissDialog listener, so pressing it
 * only closes the dialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the new folder dialog: closes it, as DismissDialog does. */
public final class NewFolderCancel {
    public static final DialogInterface.OnClickListener INSTANCE = DismissDialog.INSTANCE;
}
