/*
 * Keeps the desktop and taskbar entries as two lists loaded from the settings. Each list is stored
 * as one string with one entry per line. Every change goes through a synchronized method that
 * writes both lists back.
 */
package com.google.android.gms.dynamic;

import android.text.TextUtils;

import com.tools.winlauncher.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The saved home-screen items: desktop entries (folder paths or app components) and taskbar entries. */
public final class HomeItems {
    public final List<String> desktop = load(R.string.pref_key__desktop);
    public final List<String> taskbar = load(R.string.pref_key__taskbar);

    private static List<String> load(int keyRes) {
        String saved = Prefs.get().getString(keyRes, "");
        // An empty saved string gives an empty list, since splitting "" would yield one empty
        // entry; "a\nb" gives ["a", "b"]. Copy-on-write lists can be iterated while another thread
        // changes them.
        return new CopyOnWriteArrayList<>(saved.isEmpty() ? new String[0] : saved.split("\n"));
    }

    // adds the entry to one of the lists and saves
    public synchronized void add(List<String> list, String entry) {
        // Duplicates are skipped, but the lists are saved either way.
        if (!list.contains(entry)) list.add(entry);
        save();
    }

    // removes the entry from both lists and saves
    public synchronized void remove(String entry) {
        desktop.remove(entry);
        taskbar.remove(entry);
        save();
    }

    /**
     * Both keys are rewritten every time, which is why remove can change both lists and save once.
     */
    private void save() {
        Prefs.get().putString(R.string.pref_key__desktop, TextUtils.join("\n", desktop));
        Prefs.get().putString(R.string.pref_key__taskbar, TextUtils.join("\n", taskbar));
    }
}
