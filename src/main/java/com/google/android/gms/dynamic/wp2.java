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
public final class wp2 extends RecyclerView.Adapter<wp2.a> {
    public List<ry2> p;
    public boolean s;
    public int u = 1;
    private final Context m;
    private final ox2 n;

    public wp2(Context context, List<ry2> items, ox2 window) {
        m = context;
        p = items;
        n = window;
    }

    public ArrayList<ry2> d0() {
        ArrayList<ry2> selected = new ArrayList<>();
        for (ry2 item : p) {
            if (s && item.c) selected.add(item);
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
        ry2 item = p.get(position);
        TextView view = (TextView) holder.itemView;
        int icon = item.a.isDirectory() ? R.drawable.ic_folder_default : R.drawable.ic_r_doc;
        view.setText(item.b);
        view.setCompoundDrawablesWithIntrinsicBounds(u == 1 ? icon : 0, u == 2 ? icon : 0, 0, 0);
        view.setBackgroundColor(s && item.c ? 0xFFBBD7F5 : 0);
        view.setOnClickListener(v -> {
            if (s) {
                item.c = !item.c;
                notifyItemChanged(holder.getAdapterPosition());
            } else if (item.a.isDirectory()) {
                n.openDirectory(item.a, item.a.getParentFile(), true);
            }
        });
        view.setOnLongClickListener(v -> {
            if (!s) {
                for (ry2 other : p) other.c = false;
                s = true;
                ((WindowExploreView) n).selectionMode = true;
                n.setToolEnable(true);
            }
            item.c = true;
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
