/*
 * Drives the explorer window on the home screen through taps and text. It checks folder listings
 * and their titles, back, forward and up navigation, and grid and sidebar settings that a rebuilt
 * window reads back. It also covers case-insensitive search, Enter closing the keyboard, and exit
 * hiding the window and start menu while redrawing the desktop.
 */
package com.selsalor.computerlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class ExplorerTest extends HomeTest {
    @Test
    public void foldersListTheirFilesAndAnEmptyOneNothing() throws Exception {
        documents("b.txt", "a/");
        // The listing comes back as "a" then "b.txt", although the files were listed the other way
        // round.
        assertEquals(Arrays.asList("a", "b.txt"), names());
        assertEquals("Documents", w.exploreTitle.getText().toString());
        assertEquals("/sdcard/Documents", w.textPath.getText().toString());
        assertEquals(R.drawable.ic_r_doc, shadowOf(w.exploreIcon.getDrawable()).getCreatedFromResId());
        new File(sd, "Pictures").mkdir();
        tap(w.tvQuickAccess);
        tap(w.tvPicture);
        // The path check goes through until because the listing only changes after the tap has
        // been handled.
        until(() -> w.textPath.getText().toString().endsWith("Pictures"));
        // An empty folder lists no rows.
        assertEquals(0, names().size());
    }

    @Test
    public void rowsLeftTopAndRightNavigate() throws Exception {
        documents("a/b/");
        // Into "a", back, forward, then up twice reaches a listing that holds RecycleBin.
        tap(row("a"));
        until(() -> names().equals(Arrays.asList("b")));
        tap(w.btnLeft);
        until(() -> names().equals(Arrays.asList("a")));
        tap(w.btnRight);
        until(() -> names().equals(Arrays.asList("b")));
        tap(w.btnTop);
        tap(w.btnTop);
        until(() -> names().contains("RecycleBin"));
        // Going back from there hides the file list and shows the Documents shortcut instead.
        tap(w.btnLeft);
        assertEquals(View.GONE, w.explorerListView.getVisibility());
        assertEquals(View.VISIBLE, w.btnDocument.getVisibility());
        tap(w.btnDocument);
        // Forward from that state hides the whole window. Reopening it with This PC and then
        // minimising hides it again.
        tap(w.btnRight);
        assertEquals(View.GONE, w.getVisibility());
        tap(home.findViewById(R.id.desktop_pc));
        tap(w.btnMinimize);
        assertEquals(View.GONE, w.getVisibility());
    }

    @Test
    public void viewSettingsAreAppliedSavedAndReadBack() throws Exception {
        tap(w.btnGrid);
        ((SeekBar) dialog().findViewById(R.id.seek_input)).setProgress(2);
        // The label shows progress plus one, so progress 2 reads "3" and gives a grid of 3 columns
        // once confirmed.
        assertEquals("3", ((android.widget.TextView) dialog().findViewById(R.id.tvProgress)).getText().toString());
        ok(null);
        assertEquals(3, ((GridLayoutManager) w.explorerListView.getLayoutManager()).getSpanCount());
        tap(w.btnGuidline);
        ((SeekBar) dialog().findViewById(R.id.seek_input)).setProgress(50);
        // Progress 50 moves the guideline to half at once, with no confirm step, since
        // SidebarWidth saves on every change.
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) w.guideLine.getLayoutParams()).guidePercent, 0);
        // A newly built window reads back both saved settings.
        WindowExploreView rebuilt = new WindowExploreView(home, null);
        assertEquals(3, ((GridLayoutManager) rebuilt.explorerListView.getLayoutManager()).getSpanCount());
        assertEquals("50%", rebuilt.btnGuidline.getText().toString());
        tap(w.btnList);
        // The list button saves a single column, and a fresh window picks it up.
        assertEquals(1, ((GridLayoutManager) new WindowExploreView(home, null).explorerListView.getLayoutManager()).getSpanCount());
        // Quick access toggles the desktop shortcut on and off, and Network reveals the FTP entry.
        tap(w.tvQuickAccess);
        assertEquals(View.VISIBLE, w.tvDesktop.getVisibility());
        tap(w.tvQuickAccess);
        assertEquals(View.GONE, w.tvDesktop.getVisibility());
        tap(w.tvNetwork);
        assertEquals(View.VISIBLE, w.tvFtp.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndEnterHidesTheKeyboard() throws Exception {
        documents("apple.txt", "Banana.txt");
        w.searchBar.setText("NAN");
        // "NAN" matches "Banana.txt" whatever the case, but not "apple.txt"; clearing the text
        // restores both.
        assertEquals(Arrays.asList("Banana.txt"), names());
        w.searchBar.setText("");
        assertEquals(2, names().size());
        InputMethodManager keyboard = home.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(w.searchBar, 0);
        // Enter is consumed, and the keyboard shown just before is hidden.
        assertTrue(w.searchBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void exitHidesTheWindowAndBringsBackTheDesktop() throws Exception {
        tap(home.findViewById(R.id.desktop_pc));
        tap(home.findViewById(R.id.btn_start));
        // A folder path is added straight to the saved desktop entries, so the redraw after exit
        // shows it.
        home.items.desktop.add(new File(sd, "Music").getPath());
        tap(w.btnExit);
        // Three children means the two fixed desktop icons plus the new Music folder.
        until(() -> home.desktop.getChildCount() == 3);
        assertEquals(View.GONE, w.getVisibility());
        assertEquals(View.GONE, home.startMenu.getVisibility());
    }
}
