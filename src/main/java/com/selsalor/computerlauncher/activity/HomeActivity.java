package com.selsalor.computerlauncher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.HomeItems;
import com.google.android.gms.dynamic.HomeItemsLoader;
import com.google.android.gms.dynamic.Prefs;
import com.google.android.gms.dynamic.ViewUtils;
import com.selsalor.computerlauncher.customview.SearchAppView;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/** The home screen: a desktop, the explorer window, the start menu and a taskbar. */
public class HomeActivity extends Activity {
    public static final int REQUEST_SD_CARD = 7;
    public static HomeActivity Y;
    public static HomeActivity instance;
    public final CompositeDisposable E = new CompositeDisposable();
    public HomeItems G;
    public WindowExploreView H;
    public SearchAppView I;
    public LinearLayout J;
    public LinearLayout K;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Y = instance = this;
        setContentView(R.layout.activity_home);
        H = findViewById(R.id.explorer);
        I = findViewById(R.id.search_app);
        J = findViewById(R.id.desktop);
        K = findViewById(R.id.taskbar);
        findViewById(R.id.desktop_pc).setOnClickListener(v -> {
            H.showThisPc();
            H.refreshDiskUsage();
        });
        findViewById(R.id.desktop_bin).setOnClickListener(v -> H.openPathAndReload(H.recycleBinPath));
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            if (I.getVisibility() == View.VISIBLE) z0(null);
            else I.a();
        });
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkSelfPermission(storage) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{storage}, 1);
        }
        E.add(HomeItemsLoader.f().c().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
            G = items;
            y0();
        }, Functions.ERROR_CONSUMER));
    }

    @Override
    protected void onDestroy() {
        E.dispose();
        if (Y == this) Y = instance = null;
        super.onDestroy();
    }

    // closes the start menu
    public void z0(View view) {
        ViewUtils.g(100, I);
    }

    // draws the saved desktop entries after This PC and Recycle Bin, and the pinned apps after Start
    public void y0() {
        if (G == null) return;
        J.removeViews(2, J.getChildCount() - 2);
        K.removeViews(1, K.getChildCount() - 1);
        for (String entry : G.a) {
            if (entry.startsWith("/")) {
                x0(J, new File(entry).getName(), getDrawable(R.drawable.ic_folder_default),
                        v -> H.openPathAndReload(entry));
            } else {
                w0(J, ComponentName.unflattenFromString(entry));
            }
        }
        for (String entry : G.b) w0(K, ComponentName.unflattenFromString(entry));
    }

    private void w0(LinearLayout bar, ComponentName app) {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(app, 0);
            x0(bar, info.loadLabel(getPackageManager()), info.loadIcon(getPackageManager()), v -> openApp(app));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void x0(LinearLayout bar, CharSequence label, Drawable icon, View.OnClickListener click) {
        TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_desktop, bar, false);
        int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        icon.setBounds(0, 0, bar == J ? size : size / 2, bar == J ? size : size / 2);
        if (bar == J) {
            item.setCompoundDrawables(null, icon, null, null);
            item.setText(label);
        } else {
            item.setCompoundDrawables(icon, null, null, null);
            item.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        }
        item.setContentDescription(label);
        item.setOnClickListener(click);
        bar.addView(item);
    }

    public void openApp(ComponentName app) {
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(app)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void pinApp(ComponentName app) {
        G.c(G.b, app.flattenToString());
        y0();
    }

    public void addAppToDesktop(ComponentName app) {
        G.c(G.a, app.flattenToString());
        y0();
    }

    public void showAppInfo(ComponentName app) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", app.getPackageName(), null)));
    }

    // keeps the SD card folder chosen in the system picker (SdCardOk)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SD_CARD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            getContentResolver().takePersistableUriPermission(data.getData(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Prefs.o().m(R.string.pref_key__sd_uri, data.getData().toString());
        }
    }
}
