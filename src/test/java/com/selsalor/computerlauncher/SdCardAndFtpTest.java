/*
 * Covers the two features that reach outside the app. The SD card entry shows a notice, asks once
 * for a document tree and then lists the card. The FTP server serves the explorer's current folder
 * on a port the system picks, and stops when its button is pressed again.
 */
package com.selsalor.computerlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.dynamic.Prefs;
import com.tools.winlauncher.R;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

@Config(shadows = SdCardAndFtpTest.Card.class)
public class SdCardAndFtpTest extends HomeTest {
    /**
     * The card folder that the Card shadow reports; null gives Robolectric's usual single volume.
     */
    static File card;

    // a removable volume beside the built-in one
    @Implements(className = "android.app.ContextImpl")
    public static class Card extends ShadowContextImpl {
        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            // The second directory lies under the card folder, in the shape of a removable
            // volume's app folder.
            return card == null ? super.getExternalFilesDirs(type)
                    : new File[]{getExternalFilesDir(type), new File(card, "Android/data/com.tools.winlauncher/files")};
        }
    }

    @Test
    public void sdCardAsksForItsFolderOnceThenLists() throws Exception {
        card = RuntimeEnvironment.getTempDirectory().create("card").toFile();
        new File(card, "song.mp3").createNewFile();
        tap(home.findViewById(R.id.desktop_pc));
        // The SD summary fills in later, so the test waits for it before checking the button.
        until(() -> w.tvSumSDcard.getText().length() > 0);
        assertEquals(View.VISIBLE, w.btnSDCard.getVisibility());
        tap(w.btnSDCard);
        assertNotNull(((ImageView) dialog().findViewById(R.id.img_notice)).getDrawable());
        // Accepting the notice opens the system picker for a document tree.
        ok(null);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        String tree = "content://com.android.externalstorage.documents/tree/1A2B-3C4D%3A";
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(tree)));
        // The granted tree is stored, so the next tap skips the notice and the picker.
        assertEquals(tree, Prefs.get().sdCardTree());
        tap(w.btnSDCard);
        until(() -> names().equals(Arrays.asList("song.mp3")));
        card = null;
    }

    @Test
    public void ftpServesTheSharedPathUntilStopped() throws Exception {
        documents("a.txt");
        // Port 0 lets the system choose a free port, so the real port is read back from the shown
        // address.
        Prefs.get().putInt(R.string.pref_key__ftp_port, 0);
        tap(w.btnMore);
        choose(w.moreMenu, 3);
        tap(w.tvNetwork);
        tap(w.tvFtp);
        View button = w.ftpView.findViewById(R.id.ftp_button);
        tap(button);
        String address = ((TextView) w.ftpView.findViewById(R.id.ftp_address)).getText().toString();
        // Keeps the digits between the last colon and the trailing slash, so an address ending in
        // :2121/ gives 2121.
        int port = Integer.parseInt(address.replaceAll(".*:(\\d+)/$", "$1"));
        FTPClient client = new FTPClient();
        client.connect(InetAddress.getLoopbackAddress(), port);
        assertTrue(client.login("anonymous", "guest@example.org"));
        // Passive mode makes the client open the data connection, so only the server's listening
        // socket is needed.
        client.enterLocalPassiveMode();
        // The server's root is the open Documents folder, and the file's content is its own name
        // as written by documents().
        assertEquals(Arrays.asList("a.txt"), Arrays.asList(client.listNames()));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        assertTrue(client.retrieveFile("a.txt", file));
        assertEquals("a.txt", file.toString());
        client.disconnect();
        tap(button);
        // Once the server is stopped, a connection must fail; reaching the body means the port
        // still accepts.
        try (Socket closed = new Socket(InetAddress.getLoopbackAddress(), port)) {
            fail("still listening on " + closed.getPort());
        } catch (IOException expected) {
        }
        // Tapping btnCut is expected to hide the FTP panel.
        tap(w.btnCut);
        assertEquals(View.GONE, w.ftpView.getVisibility());
    }
}
