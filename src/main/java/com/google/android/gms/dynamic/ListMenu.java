package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A popup list menu of the entries f; a tap closes it and hands the entry's index to e.p. */
public final class ListMenu {
    public final PopupWindow b;
    public final c e = new c();
    public final List<String> f = new ArrayList<>();
    public int g = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int h = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final Context d;

    public ListMenu(Context context) {
        d = context;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(e);
        b = new PopupWindow(list, g, h, true);
        b.setBackgroundDrawable(context.getDrawable(android.R.drawable.editbox_dropdown_light_frame));
    }

    public void a(View anchor, int x, int y) {
        b.setWidth(g);
        b.setHeight(h);
        b.showAsDropDown(anchor, x, y);
    }

    public interface a {
        void a(int position);
    }

    public final class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public a p;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView entry = new TextView(d);
            entry.setPadding(32, 20, 32, 20);
            entry.setTextColor(0xFF202020);
            return new RecyclerView.ViewHolder(entry) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(f.get(position));
            holder.itemView.setOnClickListener(v -> {
                b.dismiss();
                p.a(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return f.size();
        }
    }
}
