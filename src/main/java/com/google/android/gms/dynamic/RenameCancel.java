/*
 * Gives the rename dialog's cancel button a listener by reusing the single DismissDialog instance,
 * so cancelling only closes the dialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the rename dialog: closes it, as DismissDialog does. */
public final class RenameCancel {
    public static final DialogInterface.OnClickListener INSTANCE = DismissDialog.INSTANCE;
}
