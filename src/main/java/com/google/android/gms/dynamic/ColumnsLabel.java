/*
 * Keeps the columns dialog's label in step with its seek bar while it is dragged, showing the
 * one-based column count; the tracking callbacks do nothing.
 */
package com.google.android.gms.dynamic;

import android.widget.SeekBar;
import android.widget.TextView;

import com.selsalor.computerlauncher.customview.WindowExploreView;

/** The columns dialog's label follows its seek bar: progress + 1. */
public class ColumnsLabel implements SeekBar.OnSeekBarChangeListener {
    public final WindowExploreView window;
    public final TextView label;

    public ColumnsLabel(WindowExploreView window, TextView label) {
        this.window = window;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar is zero-based, so progress 0 reads as "1" and progress 3 as "4", which
        // matches the count ColumnsOk saves.
        label.setText(String.valueOf(progress + 1));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
