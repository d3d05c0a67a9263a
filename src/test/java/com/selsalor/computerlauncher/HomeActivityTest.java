/*
 * Opens This PC from its desktop icon and checks the overview: the shortcut entries show, the file
 * list and the SD card entry are hidden, and a disk usage bar is filled once its figures arrive.
 */
package com.selsalor.computerlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tools.winlauncher.R;

import org.junit.Test;

public class HomeActivityTest extends HomeTest {
    @Test
    public void thisPcShowsTheOverviewWithDiskUsage() throws Exception {
        tap(home.findViewById(R.id.desktop_pc));
        assertEquals(View.VISIBLE, w.getVisibility());
        assertEquals("This PC", w.exploreTitle.getText().toString());
        for (View entry : new View[]{w.btnDocument, w.btnPicture, w.btnVideo, w.btnDownload, w.btnThisPC}) {
            assertEquals(View.VISIBLE, entry.getVisibility());
        }
        assertEquals(View.GONE, w.explorerListView.getVisibility());
        assertEquals(View.GONE, w.btnSDCard.getVisibility());
        // The disk figures arrive later, so the test waits until the bar shows progress.
        until(() -> w.processLocalC.getProgress() > 0);
        assertTrue(w.tvSumLocalC.getText().toString().contains(" free of "));
        assertTrue(w.processLocalC.getProgress() > 0);
        // Calling showThisPc again while the overview is already shown keeps its entries visible.
        w.showThisPc();
        assertEquals(View.VISIBLE, w.tvLocalDiskC.getVisibility());
        assertEquals(View.VISIBLE, w.btnThisPC.getVisibility());
    }
}
