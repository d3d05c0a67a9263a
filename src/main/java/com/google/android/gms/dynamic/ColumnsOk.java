/*
 * Applies the columns dialog on OK: it reads the seek bar, stores the column count in the settings
 * and sets it on the explorer window.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

/** OK on the columns dialog: saves and applies progress + 1 columns. */
public final class ColumnsOk implements DialogInterface.OnClickListener {
    private final WindowExploreView window;
    private final SeekBar seek;

    public ColumnsOk(WindowExploreView window, SeekBar seek) {
        this.window = window;
        this.seek = seek;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the same +1 as the label, so what the user saw is what gets saved: progress 2 gives
        // 3 columns.
        int columns = seek.getProgress() + 1;
        // Stored under the key that Prefs.gridColumns reads, whose default of 1 matches progress
        // 0.
        Prefs.get().putInt(R.string.pref_key__ex_grid_size, columns);
        window.setGridColumns(columns);
    }
}
