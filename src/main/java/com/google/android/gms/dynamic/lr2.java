package com.google.android.gms.dynamic;

import android.widget.PopupWindow;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.SearchAppView;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class lr2 implements iu2.a {
    public final SearchAppView a;

    public lr2(SearchAppView searchView) {
        this.a = searchView;
    }

    @Override
    public final void a(int feature) {
        SearchAppView view = this.a;
        Objects.requireNonNull(view);

        try {
            iu2 menu = view.popupMenu;
            PopupWindow popup = menu.b;
            // The popup may be null or already hidden; only a showing one is dismissed.
            if (popup != null && popup.isShowing()) {
                menu.b.dismiss();
            }

            final oy2 app = view.selectedApp;
            if (app != null) {
                final HomeActivity activity = HomeActivity.instance;
                if (activity != null) {
                    // feature 0 opens, 1 pins, 2 adds to desktop, 3 runs ll2 as a Completable, then jo2,
                    // and 4 shows app info; other values do nothing.
                    switch (feature) {
                        case 0:
                            activity.openApp(yy2.c(app));
                            break;
                        case 1:
                            activity.pinApp(yy2.c(app));
                            break;
                        case 2:
                            activity.addAppToDesktop(yy2.c(app));
                            break;
                        case 3:
                            Completable.fromAction(new ll2(activity, app)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new jo2(activity));
                            break;
                        case 4:
                            activity.showAppInfo(yy2.c(app));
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
