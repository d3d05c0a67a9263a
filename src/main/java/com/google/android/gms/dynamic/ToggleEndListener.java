package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ToggleEndListener extends AnimatorListenerAdapter {

    public final AnimatedToggle a;

    public ToggleEndListener(AnimatedToggle owner) {
        this.a = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On animation end, c takes the state of a.j, then p starts.
        a.c.setChecked(a.j);
        a.p.start();
    }
}
