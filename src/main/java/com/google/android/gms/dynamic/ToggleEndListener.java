/*
 * Listener on the first animator of an AnimatedToggle. When that animator ends, it applies the
 * toggle's target state to the toggle's view and then starts the toggle's second animator.
 */
package com.google.android.gms.dynamic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ToggleEndListener extends AnimatorListenerAdapter {

    /**
     * Gives access to the toggle's view, its target checked state and its second animator.
     */
    public final AnimatedToggle owner;

    public ToggleEndListener(AnimatedToggle owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On animation end, the view takes the state of owner.checked, then second starts.
        owner.view.setChecked(owner.checked);
        owner.second.start();
    }
}
