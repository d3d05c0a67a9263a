/*
 * Reuses ColumnsLabel's setup, but on every seek bar change it shows the raw value, moves the
 * explorer's guideline and stores the value at once.
 */
package com.google.android.gms.dynamic;

import android.widget.SeekBar;
import android.widget.TextView;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

/** The sidebar width dialog: the label and the guideline follow the seek bar, and the value is saved. */
public final class SidebarWidth extends ColumnsLabel {
    public SidebarWidth(WindowExploreView window, TextView label) {
        super(window, label);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        label.setText(String.valueOf(progress));
        window.setGuidelinePosition(progress);
        // The value is saved on every change, whether by the user or by code, with no confirm
        // step, so a window built later reads back the last position. In the test, 50 comes back
        // as "50%".
        Prefs.get().putInt(R.string.pref_key__ex_guildline_size, progress);
    }
}
