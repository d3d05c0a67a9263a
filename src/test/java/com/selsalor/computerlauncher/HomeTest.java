package com.selsalor.computerlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.selsalor.computerlauncher.activity.HomeActivity;
import com.selsalor.computerlauncher.customview.WindowExploreView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts HomeActivity on an 800x480 screen, with /sdcard pointing at the test's external storage as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public abstract class HomeTest {
    protected HomeActivity home;
    protected WindowExploreView w;
    protected File sd;

    @Before
    public void start() throws Exception {
        sd = Environment.getExternalStorageDirectory();
        Path link = Paths.get("/sdcard");
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, sd.toPath());
        home = Robolectric.setupActivity(HomeActivity.class);
        w = home.H;
        settle();
    }

    // lets background work finish and runs what it posted to the main thread, until done holds (10 s at most)
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static void settle() throws InterruptedException {
        int[] rounds = {0};
        until(() -> rounds[0]++ == 5);
    }

    protected void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }
}
