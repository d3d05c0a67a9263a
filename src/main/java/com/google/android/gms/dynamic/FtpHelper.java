/*
 * Wraps an Apache FtpServer with one listener and one user named anonymous, whose home is the
 * shared folder. start builds and starts a new server and keeps it. stop shuts that server down
 * and forgets it, and isRunning reports whether one is kept.
 */
package com.google.android.gms.dynamic;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/** The FTP server that shares one folder with anonymous login. */
public final class FtpHelper {
    private FtpServer server;

    // starts serving the folder on the port (0: any free one) and gives the port it listens on
    public int start(String folder, int port) throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setPort(port);
        // The listener is kept in a local so its port can be read after the server starts.
        Listener listener = listenerFactory.createListener();
        factory.addListener("default", listener);
        BaseUser user = new BaseUser();
        user.setName("anonymous");
        user.setHomeDirectory(folder);
        // The user is given only a name and a home directory, with no password.
        factory.getUserManager().save(user);
        server = factory.createServer();
        server.start();
        return listener.getPort();
    }

    public void stop() {
        if (server != null) server.stop();
        // Cleared even when no server was kept, so stop can be called again with no effect.
        server = null;
    }

    public boolean isRunning() {
        return server != null;
    }
}
