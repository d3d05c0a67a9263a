package com.google.android.gms.dynamic;

import android.widget.Toast;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.io.File;
import java.util.List;

/** The explorer's More menu: 0 select or deselect all, 1 share, 2 desktop shortcut, 3 FTP shared path. */
public final class MoreMenuListener implements ListMenu.Listener {
    private final WindowExploreView a;

    public MoreMenuListener(WindowExploreView window) {
        a = window;
    }

    @Override
    public void onChosen(int position) {
        FileAdapter adapter = a.fileAdapter;
        List<FileItem> selected = adapter.selectedItems();
        FileItem last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
        switch (position) {
            case 0:
                boolean selectAll = !a.moreMenu.entries.get(0).equals(a.context.getString(R.string.deselect_all));
                for (FileItem item : adapter.items) item.selected = selectAll;
                a.selectionMode = selectAll;
                adapter.selectionMode = selectAll;
                a.setToolEnable(selectAll);
                a.updateSelectLabel(selectAll);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if (last == null) b(R.string.action_all_select_confirm);
                else WindowExploreView.shareFile(last.file, a.context);
                break;
            case 2:
                File folder = last != null && last.file.isDirectory() ? last.file : a.currentDirectory;
                if (folder == null) return;
                a.itemHelper.add(a.itemHelper.desktop, folder.getPath());
                if (HomeActivity.instance != null) HomeActivity.instance.showHomeItems();
                b(R.string.done);
                break;
            case 3:
                if (a.currentDirectory == null) return;
                Prefs.get().putString(R.string.pref_key__ftp_path, a.currentDirectory.getPath());
                b(R.string.done);
                break;
        }
    }

    private void b(int message) {
        Toast.makeText(a.context, message, Toast.LENGTH_SHORT).show();
    }
}
