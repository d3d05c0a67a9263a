/*
 * Handles a choice from the app search view's popup menu. It closes the popup, then applies the
 * chosen action to the view's selected app through the running HomeActivity. Removal runs off the
 * main thread and redraws the home screen when it finishes; the other actions are direct calls on
 * the activity.
 */
package com.google.android.gms.dynamic;

import android.widget.PopupWindow;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.SearchAppView;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AppMenuListener implements ListMenu.Listener {
    public final SearchAppView searchView;

    public AppMenuListener(SearchAppView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onChosen(int feature) {
        SearchAppView view = this.searchView;
        Objects.requireNonNull(view);

        try {
            ListMenu menu = view.popupMenu;
            PopupWindow popup = menu.popup;
            // The popup may be null or already hidden; only a showing one is dismissed.
            if (popup != null && popup.isShowing()) {
                menu.popup.dismiss();
            }

            // Nothing happens without a selected app, for example on a second choice after a
            // completed action has already cleared the selection.
            final AppEntry app = view.selectedApp;
            if (app != null) {
                final HomeActivity activity = HomeActivity.instance;
                if (activity != null) {
                    // feature 0 opens, 1 pins, 2 adds to desktop, 3 runs RemoveApp, then RedrawHome,
                    // and 4 shows app info; other values do nothing.
                    switch (feature) {
                        case 0:
                            activity.openApp(AppHelper.component(app));
                            break;
                        case 1:
                            activity.pinApp(AppHelper.component(app));
                            break;
                        case 2:
                            activity.addAppToDesktop(AppHelper.component(app));
                            break;
                        case 3:
                            // RemoveApp runs on the io scheduler, and observeOn moves completion
                            // to the main thread, so RedrawHome runs there once removal ends.
                            Completable.fromAction(new RemoveApp(activity, app)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RedrawHome(activity));
                            break;
                        case 4:
                            activity.showAppInfo(AppHelper.component(app));
                    }

                    // The selection is cleared only when HomeActivity.instance exists.
                    view.selectedApp = null;
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so this callback never throws.
            e.printStackTrace();
        }
    }
}
