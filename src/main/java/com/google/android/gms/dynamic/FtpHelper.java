package com.google.android.gms.dynamic;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/** The FTP server that shares one folder with anonymous login. */
public final class FtpHelper {
    private FtpServer a;

    // starts serving the folder on the port (0: any free one) and gives the port it listens on
    public int a(String folder, int port) throws FtpException {
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setPort(port);
        Listener listener = listenerFactory.createListener();
        factory.addListener("default", listener);
        BaseUser user = new BaseUser();
        user.setName("anonymous");
        user.setHomeDirectory(folder);
        factory.getUserManager().save(user);
        a = factory.createServer();
        a.start();
        return listener.getPort();
    }

    public void b() {
        if (a != null) a.stop();
        a = null;
    }

    public boolean c() {
        return a != null;
    }
}
