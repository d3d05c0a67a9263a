/*
 * Robolectric check of AnimatedToggle's ordering: right after toggle(true), the checkbox is
 * unchecked and the second animator has not started. Once the looper has run long enough, the box
 * is checked and the second animator has reached its end value.
 */
package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatedToggleTest {
    @Test
    public void viewTakesTheStateWhenTheFirstAnimatorEndsThenTheSecondPlays() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        ValueAnimator second = ValueAnimator.ofInt(0, 7).setDuration(100);
        new AnimatedToggle(box, ValueAnimator.ofInt(0, 1).setDuration(100), second).toggle(true);
        // Nothing changes synchronously; both the state and the second animator wait for the first
        // animator to end.
        assertFalse(box.isChecked() || second.isStarted());
        // 1000 ms of looper time covers both 100 ms animators.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(box.isChecked());
        // 7 is the second animator's end value, so it ran all the way through.
        assertEquals(7, second.getAnimatedValue());
    }
}
