/*
 * Filters the explorer listing after each edit of the search text. Names are compared without
 * regard to case, and the matches go into a fresh list that replaces the list in the window's file
 * adapter. window.fileItems stays the full set.
 */
package com.google.android.gms.dynamic;

import android.text.Editable;
import android.text.TextWatcher;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import java.util.ArrayList;
import java.util.List;

/** Shows only the listed items whose name holds the typed text. */
public final class SearchWatcher implements TextWatcher {
    private final WindowExploreView window;

    public SearchWatcher(WindowExploreView window) {
        this.window = window;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // An empty query matches every name because contains("") is true, so clearing the field
        // shows everything again. The query "NAN" becomes "nan" and matches "Banana.txt" but not
        // "apple.txt".
        String query = text.toString().toLowerCase();
        List<FileItem> shown = new ArrayList<>();
        for (FileItem item : window.fileItems) {
            if (item.name.toLowerCase().contains(query)) shown.add(item);
        }
        // Replacing the adapter's list, instead of trimming fileItems, keeps the full listing for
        // the next query. The notify call makes the list redraw with the new items.
        window.fileAdapter.items = shown;
        window.fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
