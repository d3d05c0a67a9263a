/*
 * Binds FileItem entries to text rows in a RecyclerView for the explorer window, with a folder or
 * document icon. Selection state lives in two places, the adapter's selectionMode and each item's
 * selected flag. Taps and long presses change them, redraw rows and report back through the
 * FileCallback window.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The explorer's files. A tap opens a folder; a long press starts selection, and taps then toggle
 * items. itemLayout is 1 for list rows and 2 for grid cells.
 */
public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
    public List<FileItem> items;
    public boolean selectionMode;
    public int itemLayout = 1;
    private final Context context;
    private final FileCallback window;

    public FileAdapter(Context context, List<FileItem> items, FileCallback window) {
        this.context = context;
        this.items = items;
        this.window = window;
    }

    /**
     * Empty whenever selection mode is off, even if items still carry selected flags from earlier.
     */
    public ArrayList<FileItem> selectedItems() {
        ArrayList<FileItem> selected = new ArrayList<>();
        for (FileItem item : items) {
            if (selectionMode && item.selected) selected.add(item);
        }
        return selected;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, so after itemLayout changes the whole list has to be
        // rebound to switch layouts.
        return itemLayout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2, including the default 1, inflates the list layout.
        return new Holder(LayoutInflater.from(context).inflate(
                viewType == 2 ? R.layout.item_file_grid : R.layout.item_file_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        int icon = item.file.isDirectory() ? R.drawable.ic_folder_default : R.drawable.ic_r_doc;
        view.setText(item.name);
        // The drawable slots are left, top, right and bottom. List rows (1) get the icon on the
        // left and grid cells (2) get it on top; for example, itemLayout 2 passes (0, icon, 0, 0).
        view.setCompoundDrawablesWithIntrinsicBounds(itemLayout == 1 ? icon : 0, itemLayout == 2 ? icon : 0, 0, 0);
        // Selected rows get a light blue background while selection mode is on; 0 clears the
        // colour on a reused view.
        view.setBackgroundColor(selectionMode && item.selected ? 0xFFBBD7F5 : 0);
        view.setOnClickListener(v -> {
            if (selectionMode) {
                item.selected = !item.selected;
                // The position is read at click time, because the one the holder was bound with
                // may be stale.
                notifyItemChanged(holder.getAdapterPosition());
            } else if (item.file.isDirectory()) {
                // The folder's parent is passed as the previous folder and the change is animated;
                // outside selection mode a tap on a plain file does nothing.
                window.openDirectory(item.file, item.file.getParentFile(), true);
            }
        });
        view.setOnLongClickListener(v -> {
            if (!selectionMode) {
                // Stale flags from an earlier selection are cleared, so only the pressed item
                // starts out selected.
                for (FileItem other : items) other.selected = false;
                selectionMode = true;
                ((WindowExploreView) window).selectionMode = true;
                window.setToolEnable(true);
            }
            item.selected = true;
            // All rows are redrawn, since every row's background depends on selectionMode.
            notifyDataSetChanged();
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
