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

import com.google.android.gms.dynamic.iu2;
import com.google.android.gms.dynamic.lr2;
import com.google.android.gms.dynamic.oy2;
import com.google.android.gms.dynamic.r23;
import com.google.android.gms.dynamic.yy2;
import com.selsalor.computerlauncher.activity.HomeActivity;
import com.tools.winlauncher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start menu: the launchable apps whose name holds the typed text; a tap opens one, a long press shows its menu. */
public class SearchAppView extends LinearLayout implements TextWatcher {
    public final iu2 popupMenu;
    public oy2 selectedApp;
    private final List<oy2> a = new ArrayList<>();
    private final ArrayAdapter<oy2> b;
    private final EditText c;

    public SearchAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.search_app_view, this);
        popupMenu = new iu2(context);
        popupMenu.f.addAll(Arrays.asList(getResources().getStringArray(R.array.app_menu)));
        popupMenu.e.p = new lr2(this);
        c = findViewById(R.id.search_input);
        ListView list = findViewById(R.id.search_list);
        b = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(b);
        c.addTextChangedListener(this);
        list.setOnItemClickListener((parent, view, position, id) ->
                HomeActivity.instance.openApp(yy2.c(b.getItem(position))));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            selectedApp = b.getItem(position);
            popupMenu.a(view, 0, 0);
            return true;
        });
    }

    // lists the launchable apps again and shows the menu
    public void a() {
        PackageManager manager = getContext().getPackageManager();
        a.clear();
        for (ResolveInfo info : manager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            a.add(new oy2(info.loadLabel(manager).toString(), info.activityInfo.packageName, info.activityInfo.name));
        }
        a.sort((x, y) -> x.a.compareToIgnoreCase(y.a));
        c.setText("");
        afterTextChanged(c.getText());
        r23.o(100, this);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().toLowerCase();
        b.clear();
        for (oy2 app : a) {
            if (app.a.toLowerCase().contains(query)) b.add(app);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
