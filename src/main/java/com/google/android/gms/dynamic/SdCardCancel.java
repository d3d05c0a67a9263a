/*
 * Gives the SD card dialog's cancel button a listener by reusing the single DismissDialog
 * instance, so cancelling only closes the dialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the SD card dialog: closes it, as DismissDialog does. */
public final class SdCardCancel {
    public static final DialogInterface.OnClickListener INSTANCE = DismissDialog.INSTANCE;
}
