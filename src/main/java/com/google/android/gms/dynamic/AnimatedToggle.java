/*
 * Holds a checkable view, two animators and the requested state. The constructor hooks a
 * ToggleEndListener onto first, and toggle records the state and starts first.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.widget.Checkable;

/** An animated toggle: first plays, then the view takes the new state and second plays. */
public final class AnimatedToggle {
    public final Checkable view;
    public final Animator first;
    public final Animator second;
    public boolean checked;

    public AnimatedToggle(Checkable view, Animator first, Animator second) {
        this.view = view;
        this.first = first;
        this.second = second;
        first.addListener(new ToggleEndListener(this));
    }

    public void toggle(boolean checked) {
        // checked is stored before first starts, so it already holds the new state when first's
        // listeners run.
        this.checked = checked;
        first.start();
    }
}
