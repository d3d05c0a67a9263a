/*
 * The FTP panel's button toggles FtpHelper. Starting reads the shared path and port from Prefs,
 * falling back to external storage and 2121. It shows the URL built from the port that start
 * returns and this device's address. A failed start stops the helper again and shows an error
 * toast. Detaching the view stops the server.
 */
package com.selsalor.computerlauncher.ftp;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.dynamic.FtpHelper;
import com.google.android.gms.dynamic.Prefs;
import com.tools.winlauncher.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The FTP panel: its button starts or stops the server for the shared path and shows where it listens. */
public class FTPView extends LinearLayout implements View.OnClickListener {
    /**
     * Owned by this view; its running state decides what the next click does.
     */
    public final FtpHelper helper = new FtpHelper();
    private final TextView button;
    private final TextView addressText;
    private final TextView pathText;

    public FTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.ftp_view, this);
        button = findViewById(R.id.ftp_button);
        addressText = findViewById(R.id.ftp_address);
        pathText = findViewById(R.id.ftp_path);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click while the server is running stops it and restores the idle texts.
        if (helper.isRunning()) {
            helper.stop();
            button.setText(R.string.ftp_start);
            addressText.setText(R.string.ftp_off);
            return;
        }
        String path = Prefs.get().getString(R.string.pref_key__ftp_path, Environment.getExternalStorageDirectory().getPath());
        try {
            // The port shown comes from what start returns, not from the stored value.
            int port = helper.start(path, Prefs.get().getInt(R.string.pref_key__ftp_port, 2121));
            button.setText(R.string.ftp_stop);
            addressText.setText("ftp://" + localAddress() + ":" + port + "/");
            pathText.setText(path);
        } catch (Exception e) {
            helper.stop();
            Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    // this device's first IPv4 address outside loopback
    private static String localAddress() throws Exception {
        // Interfaces and addresses are tried in system order; the first IPv4 address that is not
        // loopback wins.
        for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(face.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
            }
        }
        // With no such address, the loopback address is shown instead.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the panel from its window also stops the server.
        helper.stop();
    }
}
