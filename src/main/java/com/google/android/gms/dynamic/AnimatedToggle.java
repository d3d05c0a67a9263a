package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.widget.Checkable;

/** An animated toggle: o plays, then the view c takes the state j and p plays. */
public final class AnimatedToggle {
    public final Checkable c;
    public final Animator o;
    public final Animator p;
    public boolean j;

    public AnimatedToggle(Checkable view, Animator first, Animator second) {
        c = view;
        o = first;
        p = second;
        o.addListener(new ToggleEndListener(this));
    }

    public void a(boolean checked) {
        j = checked;
        o.start();
    }
}
