package com.google.android.gms.dynamic;

import android.text.TextUtils;

import com.tools.winlauncher.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The saved home-screen items: desktop entries a (folder paths or app components) and taskbar entries b. */
public final class HomeItems {
    public final List<String> a = f(R.string.pref_key__desktop);
    public final List<String> b = f(R.string.pref_key__taskbar);

    private static List<String> f(int keyRes) {
        String saved = Prefs.o().k(keyRes, "");
        return new CopyOnWriteArrayList<>(saved.isEmpty() ? new String[0] : saved.split("\n"));
    }

    // adds the entry to one of the lists and saves
    public synchronized void c(List<String> list, String entry) {
        if (!list.contains(entry)) list.add(entry);
        e();
    }

    // removes the entry from both lists and saves
    public synchronized void d(String entry) {
        a.remove(entry);
        b.remove(entry);
        e();
    }

    private void e() {
        Prefs.o().m(R.string.pref_key__desktop, TextUtils.join("\n", a));
        Prefs.o().m(R.string.pref_key__taskbar, TextUtils.join("\n", b));
    }
}
