package com.google.android.gms.dynamic;

import java.util.List;

/** A folder's listing. */
public final class ty2 {
    public final List<ry2> a;

    public ty2(List<ry2> items) {
        a = items;
    }
}
