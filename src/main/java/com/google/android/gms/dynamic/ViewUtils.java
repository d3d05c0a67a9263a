/*
 * Static helpers with no state of their own. show and hide both go through fade, which sets the
 * final visibility at once and plays an alpha animation on each view. hideKeyboard asks the input
 * method service to close the keyboard for the window a view belongs to.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;

/** View helpers: fading views in and out, and hiding the soft keyboard. */
public final class ViewUtils {
    /**
     * The duration is in milliseconds, and each view fades from fully transparent to opaque.
     */
    public static void show(long duration, View... views) {
        fade(duration, View.VISIBLE, 0f, 1f, views);
    }

    /**
     * GONE removes the view from layout straight away, even though it is still drawn fading from
     * opaque to transparent.
     */
    public static void hide(long duration, View... views) {
        fade(duration, View.GONE, 1f, 0f, views);
    }

    // The visibility changes at once; the parent keeps drawing a view while its fade runs.
    private static void fade(long duration, int visibility, float from, float to, View[] views) {
        for (View view : views) {
            // Each view gets its own animation object with the same duration and alpha range.
            AlphaAnimation fade = new AlphaAnimation(from, to);
            fade.setDuration(duration);
            view.setVisibility(visibility);
            view.startAnimation(fade);
        }
    }

    /**
     * Flag 0 hides the keyboard whichever way it was opened. The view only supplies the window
     * token, so it must be attached to a window.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
