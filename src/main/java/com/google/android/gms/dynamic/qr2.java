package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** A tap on a line of the properties dialog: closes it, as mr2 does. */
public final class qr2 {
    public static final DialogInterface.OnClickListener l = mr2.l;
}
