/*
 * Shows string entries in a RecyclerView inside a focusable PopupWindow anchored to a view. The
 * caller fills entries, sets adapter.listener and the sizes, then calls show. A tapped row
 * dismisses the popup and reports its index.
 */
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

/** A popup list menu of the entries; a tap closes it and hands the entry's index to the listener. */
public final class ListMenu {
    public final PopupWindow popup;
    public final Adapter adapter = new Adapter();
    public final List<String> entries = new ArrayList<>();
    /**
     * Width and height are applied on every show, so changes made after construction still take
     * effect.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final Context context;

    public ListMenu(Context context) {
        this.context = context;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The last argument makes the popup focusable, so it takes input while it is shown.
        popup = new PopupWindow(list, width, height, true);
        popup.setBackgroundDrawable(context.getDrawable(android.R.drawable.editbox_dropdown_light_frame));
    }

    public void show(View anchor, int x, int y) {
        popup.setWidth(width);
        popup.setHeight(height);
        // x and y are offsets from the anchor's bottom-left corner.
        popup.showAsDropDown(anchor, x, y);
    }

    public interface Listener {
        void onChosen(int position);
    }

    public final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Listener listener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView entry = new TextView(context);
            // Padding is given in pixels.
            entry.setPadding(32, 20, 32, 20);
            entry.setTextColor(0xFF202020);
            // An anonymous subclass is used because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(entry) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(entries.get(position));
            // entries is read at bind time, so after it changes the adapter must be notified
            // before the rows update.
            holder.itemView.setOnClickListener(v -> {
                popup.dismiss();
                // The popup closes before the listener runs, and the position is read at tap time.
                // The listener is called without a null check, so it must be set before rows are
                // shown.
                listener.onChosen(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
