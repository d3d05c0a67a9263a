package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the columns dialog: closes it, as mr2 does. */
public final class xr2 {
    public static final DialogInterface.OnClickListener l = mr2.l;
}
