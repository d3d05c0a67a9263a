/*
 * Carries out a choice from the explorer's More menu using the window's state: the adapter's
 * selection, the current folder and the shared home items. Each action ends with a toast or a
 * redraw, and positions map to actions in the order of the menu's entries.
 */
package com.google.android.gms.dynamic;

import android.widget.Toast;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.io.File;
import java.util.List;

/** The explorer's More menu: 0 select or deselect all, 1 share, 2 desktop shortcut, 3 FTP shared path. */
public final class MoreMenuListener implements ListMenu.Listener {
    private final WindowExploreView window;

    public MoreMenuListener(WindowExploreView window) {
        this.window = window;
    }

    @Override
    public void onChosen(int position) {
        FileAdapter adapter = window.fileAdapter;
        List<FileItem> selected = adapter.selectedItems();
        // Actions on a single item use the last selected one, in listing order.
        FileItem last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
        switch (position) {
            case 0:
                // Entry 0's text shows the current mode: if it reads as deselect all, this choice
                // clears every item; otherwise it selects every item.
                boolean selectAll = !window.moreMenu.entries.get(0).equals(window.context.getString(R.string.deselect_all));
                for (FileItem item : adapter.items) item.selected = selectAll;
                // The window and adapter flags change together so that they stay in agreement.
                window.selectionMode = selectAll;
                adapter.selectionMode = selectAll;
                window.setToolEnable(selectAll);
                window.updateSelectLabel(selectAll);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if (last == null) toast(R.string.action_all_select_confirm);
                else WindowExploreView.shareFile(last.file, window.context);
                break;
            case 2:
                // A selected folder takes precedence; otherwise the folder being shown is added.
                File folder = last != null && last.file.isDirectory() ? last.file : window.currentDirectory;
                // With no folder the choice ends with no toast.
                if (folder == null) return;
                window.itemHelper.add(window.itemHelper.desktop, folder.getPath());
                // Home items are redrawn only while a HomeActivity instance exists; the entry is
                // saved either way.
                if (HomeActivity.instance != null) HomeActivity.instance.showHomeItems();
                toast(R.string.done);
                break;
            case 3:
                if (window.currentDirectory == null) return;
                // The path is only stored here; nothing else happens for this choice.
                Prefs.get().putString(R.string.pref_key__ftp_path, window.currentDirectory.getPath());
                toast(R.string.done);
                break;
        }
    }

    private void toast(int message) {
        Toast.makeText(window.context, message, Toast.LENGTH_SHORT).show();
    }
}
