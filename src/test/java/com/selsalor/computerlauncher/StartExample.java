/*
 * Starts the launcher with real native drawing, prints the labels shown on the desktop and the
 * taskbar, and draws the whole window into a PNG for a look by eye; it asserts nothing.
 */
package com.selsalor.computerlauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Not a test: starts the launcher, prints its desktop and taskbar and saves target/home.png (mvn test -Dtest=StartExample). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends HomeTest {
    @Test
    public void show() throws Exception {
        print("Desktop:", home.desktop);
        print("Taskbar:", home.taskbar);
        View screen = home.getWindow().getDecorView();
        // The bitmap matches the window's laid-out size, which is known only because setupActivity
        // has already laid it out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    private static void print(String title, ViewGroup bar) {
        StringBuilder line = new StringBuilder(title);
        // Every child of both bars is cast to TextView, so a child of another type stops the run.
        for (int i = 0; i < bar.getChildCount(); i++) line.append(" [").append(((TextView) bar.getChildAt(i)).getText()).append(']');
        System.out.println(line);
    }
}
