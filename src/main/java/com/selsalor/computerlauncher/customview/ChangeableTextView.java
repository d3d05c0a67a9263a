/*
 * A TextView whose setUsable keeps its enabled state and its opacity in step.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A tool button whose setUsable(enabled) switches it on or off; a disabled one is faded. */
public class ChangeableTextView extends TextView {
    public ChangeableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the fade to the enabled state read from the layout attributes, so a view
        // declared disabled starts out faded.
        setUsable(isEnabled());
    }

    public void setUsable(boolean enabled) {
        setEnabled(enabled);
        // Disabled buttons drop to 0.35 alpha; enabled ones are fully opaque.
        setAlpha(enabled ? 1f : 0.35f);
    }
}
