/*
 * Base class for the launcher tests. Before each test it starts HomeActivity and exposes its
 * explorer window as w, and helpers tap views, fill folders, find rows and answer dialogs. The
 * main looper is paused under Robolectric, so every action is followed by settle() or until(),
 * which sleep in real time for background threads and advance the looper so that posted and
 * delayed work runs.
 */
package com.selsalor.computerlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.FileItem;
import com.google.android.gms.dynamic.ListMenu;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowExploreView;
import com.tools.winlauncher.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts HomeActivity on an 800x480 screen, with /sdcard pointing at the test's external storage as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public abstract class HomeTest {
    /**
     * The launcher under test, which is recreated before every test.
     */
    protected HomeActivity home;
    protected WindowExploreView w;
    /**
     * Robolectric's external storage folder, which is fresh for each test.
     */
    protected File sd;

    @Before
    public void start() throws Exception {
        sd = Environment.getExternalStorageDirectory();
        Path link = Paths.get("/sdcard");
        // createSymbolicLink throws if the path exists, so a link left by an earlier test is
        // removed first.
        Files.deleteIfExists(link);
        // Paths the app shows under /sdcard, as in the Properties dialog, then resolve to the
        // test's storage.
        Files.createSymbolicLink(link, sd.toPath());
        home = Robolectric.setupActivity(HomeActivity.class);
        w = home.explorer;
        settle();
    }

    // lets background work finish and runs what it posted to the main thread, until done holds (10 s at most)
    protected static void until(BooleanSupplier done) throws InterruptedException {
        // A round sleeps 20 ms of real time and advances the looper clock 100 ms, so 500 rounds
        // give the 10 s limit. If done never holds, the loop simply ends, and the caller's next
        // assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static void settle() throws InterruptedException {
        // Kept in an array because a lambda can only capture an effectively final variable.
        int[] rounds = {0};
        // The check holds on its sixth call, when the counter reads 5, so exactly five rounds run:
        // about 100 ms of sleep and 500 ms of looper time.
        until(() -> rounds[0]++ == 5);
    }

    protected void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    // makes the files (a name ending in / is a folder) in Documents and opens it from This PC's overview
    protected void documents(String... names) throws Exception {
        File documents = new File(sd, "Documents");
        documents.mkdirs();
        for (String name : names) {
            File file = new File(documents, name);
            // Makes the parent folder for a nested name such as d/x.txt.
            file.getParentFile().mkdirs();
            if (name.endsWith("/")) file.mkdir();
            else Files.write(file.toPath(), name.getBytes());
        }
        tap(home.findViewById(R.id.desktop_pc));
        tap(w.btnDocument);
        // documents.list() counts only top-level entries. The wait also needs one child view per
        // item, since row() searches the views that are laid out.
        until(() -> names().size() == documents.list().length && w.explorerListView.getChildCount() == names().size());
    }

    protected List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem item : w.fileAdapter.items) names.add(item.name);
        return names;
    }

    // the list's row that shows the name
    protected View row(String name) {
        for (int i = 0; i < w.explorerListView.getChildCount(); i++) {
            // Every row is taken to be a TextView, and only rows that currently have a view are
            // searched.
            TextView row = (TextView) w.explorerListView.getChildAt(i);
            if (row.getText().toString().equals(name)) return row;
        }
        throw new AssertionError(name + " not in " + names());
    }

    // taps the entry of a popup menu
    protected static void choose(ListMenu menu, int entry) throws InterruptedException {
        // Settles first so that the popup's list is laid out, because
        // findViewHolderForAdapterPosition gives null for a position without a view.
        settle();
        RecyclerView list = (RecyclerView) menu.popup.getContentView();
        list.findViewHolderForAdapterPosition(entry).itemView.performClick();
        settle();
    }

    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void ok(String typed) throws InterruptedException {
        // Null skips the typing, for dialogs without an input field such as the SD card notice.
        if (typed != null) ((EditText) dialog().findViewById(R.id.edt_input)).setText(typed);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
