/*
 * Key listener on the explorer's search field: it consumes Enter to close the soft keyboard and
 * leaves every other key to the field.
 */
package com.google.android.gms.dynamic;

import android.view.KeyEvent;
import android.view.View;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/** Enter in the search bar hides the keyboard. */
public final class SearchKeyListener implements View.OnKeyListener {
    private final WindowExploreView window;

    public SearchKeyListener(WindowExploreView window) {
        this.window = window;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Returning false lets the field handle other keys as usual. The key action is not
        // checked, so Enter is consumed on both press and release.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
        ViewUtils.hideKeyboard(window.context, view);
        return true;
    }
}
