/*
 * Builds the home screen in onCreate: it finds the explorer, start menu, desktop and taskbar views
 * and wires the fixed desktop icons and the Start button. It then loads HomeItems off the main
 * thread. Once loaded, the items are kept in items and drawn by showHomeItems, which rebuilds the
 * app and folder entries while leaving the fixed children in place. pinApp and addAppToDesktop
 * change those items and redraw them. The static instance lets dialogs and the start menu reach
 * the activity, and onActivityResult stores the folder chosen in the picker that SdCardOk opens.
 */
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
    /**
     * Request code that SdCardOk uses to start the folder picker; onActivityResult only acts on
     * results carrying it.
     */
    public static final int REQUEST_SD_CARD = 7;
    /**
     * Set in onCreate and cleared in onDestroy only if it still points here, so a newer activity's
     * reference is never wiped by an older one's teardown.
     */
    public static HomeActivity instance;
    /**
     * Holds the HomeItems load subscription, so onDestroy can dispose it before a late result
     * reaches a destroyed activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first load delivers; showHomeItems checks for that, while pinApp and
     * addAppToDesktop use it directly.
     */
    public HomeItems items;
    public WindowExploreView explorer;
    public SearchAppView startMenu;
    public LinearLayout desktop;
    public LinearLayout taskbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_home);
        explorer = findViewById(R.id.explorer);
        startMenu = findViewById(R.id.search_app);
        desktop = findViewById(R.id.desktop);
        taskbar = findViewById(R.id.taskbar);
        // The This PC icon shows the drive overview and refreshes its usage figures.
        findViewById(R.id.desktop_pc).setOnClickListener(v -> {
            explorer.showThisPc();
            explorer.refreshDiskUsage();
        });
        findViewById(R.id.desktop_bin).setOnClickListener(v -> explorer.openPathAndReload(explorer.recycleBinPath));
        // The Start button toggles the menu: it closes the menu when visible and otherwise
        // refreshes and shows it.
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            if (startMenu.getVisibility() == View.VISIBLE) closeStartMenu(null);
            else startMenu.show();
        });
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Permission is asked for only when not yet granted. The item load below starts whatever
        // the answer is.
        if (checkSelfPermission(storage) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{storage}, 1);
        }
        // Loads on the io scheduler and delivers on the main thread, because showHomeItems touches
        // views. Errors go to RxJava's default error consumer, so the screen simply stays without
        // saved entries.
        disposables.add(HomeItemsLoader.get().load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(loaded -> {
            items = loaded;
            showHomeItems();
        }, Functions.ERROR_CONSUMER));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the load callback, so it cannot store or draw into this activity after
        // it is gone.
        disposables.dispose();
        if (instance == this) instance = null;
        super.onDestroy();
    }

    // closes the start menu
    public void closeStartMenu(View view) {
        // Fades the menu out over 100 ms and sets it GONE. The view parameter is never read, so
        // callers may pass null.
        ViewUtils.hide(100, startMenu);
    }

    // draws the saved desktop entries after This PC and Recycle Bin, and the pinned apps after Start
    public void showHomeItems() {
        // Nothing is drawn before the items have loaded.
        if (items == null) return;
        // Keeps the first two desktop children and the first taskbar child, and drops everything
        // after them. With 5 desktop children, 3 are removed starting at index 2. The layouts must
        // hold at least those fixed children.
        desktop.removeViews(2, desktop.getChildCount() - 2);
        taskbar.removeViews(1, taskbar.getChildCount() - 1);
        for (String entry : items.desktop) {
            // A leading "/" marks a folder path, and anything else is a flattened "package/class"
            // component. A folder such as "/sdcard/Music" is labelled "Music" and opens in the
            // explorer.
            if (entry.startsWith("/")) {
                addEntry(desktop, new File(entry).getName(), getDrawable(R.drawable.ic_folder_default),
                        v -> explorer.openPathAndReload(entry));
            } else {
                addApp(desktop, ComponentName.unflattenFromString(entry));
            }
        }
        // Taskbar entries are always treated as apps.
        for (String entry : items.taskbar) addApp(taskbar, ComponentName.unflattenFromString(entry));
    }

    /**
     * An app the package manager no longer finds is logged and skipped, but its saved entry stays
     * in items.
     */
    private void addApp(LinearLayout bar, ComponentName app) {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(app, 0);
            addEntry(bar, info.loadLabel(getPackageManager()), info.loadIcon(getPackageManager()), v -> openApp(app));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Desktop entries show a full app-icon-size icon above their label. Taskbar entries show a
     * half-size icon on the left with no text, and the label becomes only the content description.
     * With a 48 px icon size, taskbar icons are 24 by 24. The bounds must be set because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private void addEntry(LinearLayout bar, CharSequence label, Drawable icon, View.OnClickListener click) {
        TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_desktop, bar, false);
        int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        icon.setBounds(0, 0, bar == desktop ? size : size / 2, bar == desktop ? size : size / 2);
        if (bar == desktop) {
            item.setCompoundDrawables(null, icon, null, null);
            item.setText(label);
        } else {
            item.setCompoundDrawables(icon, null, null, null);
            // Taskbar entries take the bar's full height and only the width of their content.
            item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        item.setContentDescription(label);
        item.setOnClickListener(click);
        bar.addView(item);
    }

    public void openApp(ComponentName app) {
        // Launches the app as from a launcher, in a new task of its own.
        startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(app)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Adds the component string through HomeItems.add and redraws, so the pinned app appears on
     * the taskbar at once.
     */
    public void pinApp(ComponentName app) {
        items.add(items.taskbar, app.flattenToString());
        showHomeItems();
    }

    public void addAppToDesktop(ComponentName app) {
        items.add(items.desktop, app.flattenToString());
        showHomeItems();
    }

    /**
     * Opens the system details screen for the app's package.
     */
    public void showAppInfo(ComponentName app) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", app.getPackageName(), null)));
    }

    // keeps the SD card folder chosen in the system picker (SdCardOk)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, missing data and other request codes are ignored. Taking the
        // persistable grant keeps read and write access after restarts, and the URI is saved as a
        // string under the SD card key.
        if (requestCode == REQUEST_SD_CARD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            getContentResolver().takePersistableUriPermission(data.getData(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Prefs.get().putString(R.string.pref_key__sd_uri, data.getData().toString());
        }
    }
}
