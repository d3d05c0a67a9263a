/*
 * Gives the columns dialog's cancel button the shared DismissDialog listener, so pressing it only
 * closes the dialog and saves nothing.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the columns dialog: closes it, as DismissDialog does. */
public final class ColumnsCancel {
    public static final DialogInterface.OnClickListener INSTANCE = DismissDialog.INSTANCE;
}
