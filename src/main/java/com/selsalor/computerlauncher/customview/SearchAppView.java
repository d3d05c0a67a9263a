/*
 * The start menu view. It inflates its layout and builds a long-press popup from the app_menu
 * string array, handled by AppMenuListener. show() queries the launcher activities afresh, sorts
 * them by label, clears the query and fades the view in. Each text change rebuilds the adapter
 * from the full list, keeping labels that contain the query. A tap opens the app through
 * HomeActivity.instance. A long press records the app in selectedApp before showing the popup, so
 * the menu listener can act on that app.
 */
package com.selsalor.computerlauncher.customview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.dynamic.AppEntry;
import com.google.android.gms.dynamic.AppHelper;
import com.google.android.gms.dynamic.AppMenuListener;
import com.google.android.gms.dynamic.ListMenu;
import com.google.android.gms.dynamic.ViewUtils;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.tools.winlauncher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start menu: the launchable apps whose name holds the typed text; a tap opens one, a long press shows its menu. */
public class SearchAppView extends LinearLayout implements TextWatcher {
    /**
     * Created once per view; its entries and listener are set in the constructor.
     */
    public final ListMenu popupMenu;
    /**
     * Written on each long press before the popup opens; null until the first one.
     */
    public AppEntry selectedApp;
    /**
     * Full sorted app list, rebuilt on each show; the adapter holds only the filtered subset.
     */
    private final List<AppEntry> apps = new ArrayList<>();
    private final ArrayAdapter<AppEntry> adapter;
    private final EditText input;

    public SearchAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.search_app_view, this);
        popupMenu = new ListMenu(context);
        // Menu rows follow the order of the app_menu array.
        popupMenu.entries.addAll(Arrays.asList(getResources().getStringArray(R.array.app_menu)));
        popupMenu.adapter.listener = new AppMenuListener(this);
        input = findViewById(R.id.search_input);
        ListView list = findViewById(R.id.search_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The view is its own text watcher, so every edit refilters the list.
        input.addTextChangedListener(this);
        list.setOnItemClickListener((parent, view, position, id) ->
                HomeActivity.instance.openApp(AppHelper.component(adapter.getItem(position))));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            selectedApp = adapter.getItem(position);
            popupMenu.show(view, 0, 0);
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    // lists the launchable apps again and shows the menu
    public void show() {
        PackageManager manager = getContext().getPackageManager();
        apps.clear();
        // Queried on every show, so newly installed or removed apps are reflected.
        for (ResolveInfo info : manager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            apps.add(new AppEntry(info.loadLabel(manager).toString(), info.activityInfo.packageName, info.activityInfo.name));
        }
        // Sorting ignores case, so "alarm" comes before "Browser".
        apps.sort((x, y) -> x.label.compareToIgnoreCase(y.label));
        input.setText("");
        // With the query cleared, filtering matches every label, because contains("") is true.
        afterTextChanged(input.getText());
        ViewUtils.show(100, this);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().toLowerCase();
        // Clears the adapter and refills it from the full list each time, so removing characters
        // widens the results again.
        adapter.clear();
        for (AppEntry app : apps) {
            if (app.label.toLowerCase().contains(query)) adapter.add(app);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
