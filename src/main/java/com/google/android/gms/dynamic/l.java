package com.google.android.gms.dynamic;

import androidx.recyclerview.widget.RecyclerView;

/** Tells a list adapter that its items changed: b all of them, d a range. */
public final class l {
    private final RecyclerView.Adapter<?> a;

    public l(RecyclerView.Adapter<?> adapter) {
        a = adapter;
    }

    public void b() {
        a.notifyDataSetChanged();
    }

    public void d(int start, int count, Object payload) {
        a.notifyItemRangeChanged(start, count, payload);
    }
}
