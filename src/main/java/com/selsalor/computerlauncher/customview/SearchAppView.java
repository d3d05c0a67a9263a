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
    public final ListMenu popupMenu;
    public AppEntry selectedApp;
    private final List<AppEntry> a = new ArrayList<>();
    private final ArrayAdapter<AppEntry> b;
    private final EditText c;

    public SearchAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.search_app_view, this);
        popupMenu = new ListMenu(context);
        popupMenu.entries.addAll(Arrays.asList(getResources().getStringArray(R.array.app_menu)));
        popupMenu.adapter.listener = new AppMenuListener(this);
        c = findViewById(R.id.search_input);
        ListView list = findViewById(R.id.search_list);
        b = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(b);
        c.addTextChangedListener(this);
        list.setOnItemClickListener((parent, view, position, id) ->
                HomeActivity.instance.openApp(AppHelper.component(b.getItem(position))));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            selectedApp = b.getItem(position);
            popupMenu.show(view, 0, 0);
            return true;
        });
    }

    // lists the launchable apps again and shows the menu
    public void a() {
        PackageManager manager = getContext().getPackageManager();
        a.clear();
        for (ResolveInfo info : manager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            a.add(new AppEntry(info.loadLabel(manager).toString(), info.activityInfo.packageName, info.activityInfo.name));
        }
        a.sort((x, y) -> x.label.compareToIgnoreCase(y.label));
        c.setText("");
        afterTextChanged(c.getText());
        ViewUtils.show(100, this);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().toLowerCase();
        b.clear();
        for (AppEntry app : a) {
            if (app.label.toLowerCase().contains(query)) b.add(app);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
