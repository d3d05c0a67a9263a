package com.google.android.gms.dynamic;

import android.content.DialogInterface;

/** Cancel of the new folder dialog: closes it, as mr2 does. */
public final class ur2 {
    public static final DialogInterface.OnClickListener l = mr2.l;
}
