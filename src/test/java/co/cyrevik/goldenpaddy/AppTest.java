package co.cyrevik.goldenpaddy;

import co.cyrevik.goldenpaddy.standin.StandInServer;

import java.io.IOException;

/** Tests run the app against the stand-in server, started once on a free port. */
public abstract class AppTest {
    protected static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            StandInServer server = StandInServer.start(0);
            System.setProperty("goldenpaddy.server", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
