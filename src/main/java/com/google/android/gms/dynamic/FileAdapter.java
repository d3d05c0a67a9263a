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
 * items. u is 1 for list rows and 2 for grid cells.
 */
public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.a> {
    public List<FileItem> p;
    public boolean s;
    public int u = 1;
    private final Context m;
    private final FileCallback n;

    public FileAdapter(Context context, List<FileItem> items, FileCallback window) {
        m = context;
        p = items;
        n = window;
    }

    public ArrayList<FileItem> d0() {
        ArrayList<FileItem> selected = new ArrayList<>();
        for (FileItem item : p) {
            if (s && item.selected) selected.add(item);
        }
        return selected;
    }

    @Override
    public int getItemViewType(int position) {
        return u;
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(m).inflate(
                viewType == 2 ? R.layout.item_file_grid : R.layout.item_file_list, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        FileItem item = p.get(position);
        TextView view = (TextView) holder.itemView;
        int icon = item.file.isDirectory() ? R.drawable.ic_folder_default : R.drawable.ic_r_doc;
        view.setText(item.name);
        view.setCompoundDrawablesWithIntrinsicBounds(u == 1 ? icon : 0, u == 2 ? icon : 0, 0, 0);
        view.setBackgroundColor(s && item.selected ? 0xFFBBD7F5 : 0);
        view.setOnClickListener(v -> {
            if (s) {
                item.selected = !item.selected;
                notifyItemChanged(holder.getAdapterPosition());
            } else if (item.file.isDirectory()) {
                n.openDirectory(item.file, item.file.getParentFile(), true);
            }
        });
        view.setOnLongClickListener(v -> {
            if (!s) {
                for (FileItem other : p) other.selected = false;
                s = true;
                ((WindowExploreView) n).selectionMode = true;
                n.setToolEnable(true);
            }
            item.selected = true;
            notifyDataSetChanged();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return p.size();
    }

    public static final class a extends RecyclerView.ViewHolder {
        public a(View view) {
            super(view);
        }
    }
}
