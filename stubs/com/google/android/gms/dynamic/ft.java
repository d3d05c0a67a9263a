package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for an image loader (with, load, into): puts a drawable resource into an ImageView. */
public final class ft {
    private final Context a;
    private int b;

    private ft(Context context) {
        a = context;
    }

    public static ft e(Context context) {
        return new ft(context);
    }

    public ft r(int resId) {
        b = resId;
        return this;
    }

    public void L(ImageView view) {
        view.setImageDrawable(a.getDrawable(b));
    }
}
