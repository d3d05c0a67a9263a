/*
 * Gives taps on the properties dialog's lines a listener by reusing the single DismissDialog
 * instance instead of making a new one.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** A tap on a line of the properties dialog: closes it, as DismissDialog does. */
public final class PropertiesTap {
    public static final DialogInterface.OnClickListener INSTANCE = DismissDialog.INSTANCE;
}
