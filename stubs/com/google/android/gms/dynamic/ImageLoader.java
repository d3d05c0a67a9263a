/*
 * Sets an ImageView's drawable straight from a resource id, on the calling thread, through a with,
 * load and into chain in which load only records the id for into.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for an image loader (with, load, into): puts a drawable resource into an ImageView. */
public final class ImageLoader {
    private final Context context;
    private int resId;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
    }
}
