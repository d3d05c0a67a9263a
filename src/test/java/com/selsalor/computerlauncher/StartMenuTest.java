/*
 * Installs a fake Notes app and opens the Start menu filtered by a search before each test. The
 * tests then open Notes from the results, or use its long-press menu to open, pin, place on the
 * desktop, remove and show its info. Entries are chosen by position, 0 to 4. Pins and desktop
 * entries must survive a restart, so those tests build a second HomeActivity and check it.
 */
package com.selsalor.computerlauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.tools.winlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartMenuTest extends HomeTest {
    private final ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    private ListView list;

    @Before
    public void installNotes() throws Exception {
        PackageManager manager = home.getPackageManager();
        // Registers the activity with the label Notes, which is the text the search matches.
        shadowOf(manager).addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher intent filter makes Notes show up in queries for launchable apps.
        shadowOf(manager).addIntentFilterForActivity(notes, launcher);
        tap(home.findViewById(R.id.btn_start));
        list = home.startMenu.findViewById(R.id.search_list);
        ((EditText) home.startMenu.findViewById(R.id.search_input)).setText("NOT");
        settle();
    }

    private Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    // long-presses Notes and taps the app menu's entry
    private void menu(int entry) throws Exception {
        // The listener is called directly with the row at position 0, which is Notes, because the
        // list view has no long-press helper.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        choose(home.startMenu.popupMenu, entry);
    }

    @Test
    public void startListsTheAppsThatMatchAndOpensOne() throws Exception {
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(notes, started().getComponent());
        // Tapping Start again is expected to close the menu.
        tap(home.findViewById(R.id.btn_start));
        assertEquals(View.GONE, home.startMenu.getVisibility());
    }

    @Test
    public void openEntryStartsTheApp() throws Exception {
        menu(0);
        assertEquals(notes, started().getComponent());
    }

    @Test
    public void pinnedAppStaysOnTheTaskbarAfterARestart() throws Exception {
        menu(1);
        // A new HomeActivity must read the pin back from storage, so the pin was saved and not
        // only drawn.
        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        until(() -> again.taskbar.getChildCount() == 2);
        // Child 1 is the pinned Notes, after the taskbar's one existing child.
        again.taskbar.getChildAt(1).performClick();
        assertEquals(notes, shadowOf(again).getNextStartedActivity().getComponent());
    }

    @Test
    public void desktopEntryOpensTheApp() throws Exception {
        menu(2);
        tap(home.desktop.getChildAt(2));
        assertEquals(notes, started().getComponent());
    }

    @Test
    public void removeTakesTheAppOffTaskbarAndDesktop() throws Exception {
        menu(1);
        menu(2);
        // Together the desktop and the taskbar hold 3 views before Notes is added; pinning and the
        // desktop entry add one each, giving 5.
        assertEquals(5, home.desktop.getChildCount() + home.taskbar.getChildCount());
        menu(3);
        // Remove takes Notes off both bars, back to 3.
        until(() -> home.desktop.getChildCount() + home.taskbar.getChildCount() == 3);
        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        // The restarted activity loads its items later, so the count is checked only once items is
        // set.
        until(() -> again.items != null);
        assertEquals(3, again.desktop.getChildCount() + again.taskbar.getChildCount());
    }

    @Test
    public void appInfoOpensTheSystemDetails() throws Exception {
        menu(4);
        Intent details = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details screen is pointed at the app through a package: URI.
        assertEquals(Uri.parse("package:com.example.notes"), details.getData());
    }
}
