/*
 * Drives the file explorer window the way a user would, through its selection mode and file
 * commands, and checks the result both in the list and on disk under the test's external storage.
 * Each test first builds a Documents folder with documents() and opens it. It then long-presses to
 * enter selection mode, taps rows to toggle them, and acts on the chosen rows with the toolbar and
 * the More menu. Background work is awaited with until() on the listed names before any file is
 * checked.
 */
package com.selsalor.computerlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;

import com.tools.winlauncher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileOperationsTest extends HomeTest {
    @Test
    public void longPressSelectsTapsToggleAndSelectAllFlips() throws Exception {
        documents("a.txt", "b.txt");
        // With nothing selected, the selection buttons are both disabled and dimmed below full
        // alpha.
        assertFalse(w.btnCut.isEnabled());
        assertTrue(w.btnCut.getAlpha() < 1);
        row("a.txt").performLongClick();
        assertTrue(w.selectionMode && w.fileAdapter.selectionMode && w.btnCut.isEnabled() && w.btnProp.getAlpha() == 1);
        // In selection mode a tap toggles a row instead of opening it, so b.txt is added and a.txt
        // is removed, leaving b.txt alone.
        tap(row("b.txt"));
        tap(row("a.txt"));
        assertEquals("b.txt", w.fileAdapter.selectedItems().get(0).name);
        tap(w.btnMore);
        // When not every row is selected, entry 0 selects all of them, and its label then flips to
        // Deselect all so that the same entry clears them.
        choose(w.moreMenu, 0);
        assertEquals(2, w.fileAdapter.selectedItems().size());
        assertEquals("Deselect all", w.moreMenu.entries.get(0));
        tap(w.btnMore);
        choose(w.moreMenu, 0);
        assertEquals(0, w.fileAdapter.selectedItems().size());
        assertFalse(w.btnCopy.isEnabled());
        row("a.txt").performLongClick();
        // Opening Documents again leaves selection mode.
        tap(w.btnDocument);
        assertFalse(w.selectionMode || w.btnDelete.isEnabled());
    }

    @Test
    public void copyPasteCopiesAndCutPasteMoves() throws Exception {
        documents("a.txt", "c/", "m/");
        row("a.txt").performLongClick();
        tap(w.btnCopy);
        assertTrue(w.btnPaste.isEnabled());
        // After a copy, selection mode has ended, so tapping folder c opens it.
        tap(row("c"));
        tap(w.btnPaste);
        until(() -> names().equals(Arrays.asList("a.txt")));
        // A copy leaves the source in place.
        assertTrue(new File(sd, "Documents/a.txt").exists());
        row("a.txt").performLongClick();
        // This tap deselects the only selected row, so the cut that follows has nothing to act on.
        tap(row("a.txt"));
        tap(w.btnCut);
        assertEquals("Select at least one item first", ShadowToast.getTextOfLatestToast());
        tap(row("a.txt"));
        tap(w.btnCut);
        // btnLeft goes back to Documents, where folder m is listed.
        tap(w.btnLeft);
        tap(row("m"));
        tap(w.btnPaste);
        until(() -> names().equals(Arrays.asList("a.txt")));
        // A cut followed by a paste moves the file, so nothing is left in c, and paste is disabled
        // once the move is done.
        assertFalse(new File(sd, "Documents/c/a.txt").exists());
        assertFalse(w.btnPaste.isEnabled());
    }

    @Test
    public void deleteMovesToTheBinAndDeleteInTheBinRemoves() throws Exception {
        documents("a.txt");
        row("a.txt").performLongClick();
        // Outside the bin, delete moves the file into RecycleBin under the storage root instead of
        // removing it.
        tap(w.btnDelete);
        until(() -> names().isEmpty());
        File binned = new File(sd, "RecycleBin/a.txt");
        assertTrue(binned.exists());
        tap(home.findViewById(R.id.desktop_bin));
        until(() -> names().equals(Arrays.asList("a.txt")));
        row("a.txt").performLongClick();
        // Inside the bin, delete removes the file for good.
        tap(w.btnDelete);
        until(() -> names().isEmpty());
        assertFalse(binned.exists());
    }

    @Test
    public void renameKeepsTheLastExtension() throws Exception {
        documents("photo.tar.gz");
        row("photo.tar.gz").performLongClick();
        tap(w.btnRename);
        // The name field is filled with the name minus only its last extension: photo.tar.gz gives
        // photo.tar, and typing pic then gives pic.gz.
        assertEquals("photo.tar", ((android.widget.EditText) dialog().findViewById(R.id.edt_input)).getText().toString());
        ok("pic");
        until(() -> names().equals(Arrays.asList("pic.gz")));
    }

    @Test
    public void newFolderIsMadeInTheCurrentFolder() throws Exception {
        documents("a.txt");
        tap(w.btnNewFolder);
        ok("n");
        // The new folder n is expected ahead of the file a.txt in the list.
        until(() -> names().equals(Arrays.asList("n", "a.txt")));
    }

    @Test
    public void emptyOrTakenNamesAreRefused() throws Exception {
        documents("a.txt", "b.txt");
        row("a.txt").performLongClick();
        tap(w.btnRename);
        // The kept extension makes b into b.txt, which already exists.
        ok("b");
        assertEquals("That name is already taken", ShadowToast.getTextOfLatestToast());
        tap(w.btnNewFolder);
        // A name of only a space counts as empty.
        ok(" ");
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        tap(w.btnNewFolder);
        // A new folder may not take the name of an existing file.
        ok("a.txt");
        assertEquals("That name is already taken", ShadowToast.getTextOfLatestToast());
        // Still two entries, so none of the refused names created or renamed anything.
        assertEquals(2, new File(sd, "Documents").list().length);
    }

    @Test
    public void propertiesListTheFolder() throws Exception {
        documents("d/x.txt");
        row("d").performLongClick();
        tap(w.btnProp);
        assertEquals("Properties of d", shadowOf(dialog()).getTitle().toString());
        ListAdapter lines = dialog().getListView().getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < lines.getCount(); i++) shown.add(lines.getItem(i).toString());
        // The size is 7 B because documents() writes each name into its file, and d/x.txt is seven
        // characters; the path shows /sdcard through the link that HomeTest makes.
        assertTrue(shown.containsAll(Arrays.asList("Name: d", "Path: /sdcard/Documents/d", "Type: Folder", "Size: 7 B", "Items: 1")));
    }

    @Test
    public void shareSendsTheFileAndAShortcutOpensTheFolder() throws Exception {
        documents("a.txt", "d/");
        row("a.txt").performLongClick();
        tap(w.btnMore);
        choose(w.moreMenu, 1);
        // Share starts a chooser, which wraps the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.tools.winlauncher.provider/external/Documents/a.txt"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // These taps deselect a.txt and select d, so that the shortcut is made for the folder.
        tap(row("a.txt"));
        tap(row("d"));
        tap(w.btnMore);
        choose(w.moreMenu, 2);
        tap(w.btnMinimize);
        // The child at index 2 of the desktop is expected to be the new shortcut, and tapping it
        // reopens the explorer on d.
        tap(home.desktop.getChildAt(2));
        until(() -> "d".equals(w.exploreTitle.getText().toString()));
    }
}
