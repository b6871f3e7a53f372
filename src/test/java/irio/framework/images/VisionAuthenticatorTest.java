/*
 * Checks, against a local HTTP server guarded by basic authentication, that the authenticator
 * installed as the process default lets a request through only with the right password, and that
 * the form without credentials returns none. Each request opens a new connection, so it uses the
 * authenticator set just before it.
 */
package irio.framework.images;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class VisionAuthenticatorTest
{
    @Test
    public void requestsGetThroughWithTheRightPasswordOnly() throws Throwable {
        // Port 0 lets the system pick a free port, which is read back from getAddress below.
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 200 with no body, which is all the test checks.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        }).setAuthenticator(new BasicAuthenticator("images") {
            public boolean checkCredentials(final String user, final String password) {
                // Only the pair reader and secret passes; any other pair is refused with 401.
                return user.equals("reader") && password.equals("secret");
            }
        });
        server.start();
        try {
            final URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/");
            Authenticator.setDefault(new VisionAuthenticator("reader", "wrong"));
            assertEquals(401, ((HttpURLConnection) url.openConnection()).getResponseCode());
            Authenticator.setDefault(new VisionAuthenticator("reader", "secret"));
            assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
            assertNull(new VisionAuthenticator().getPasswordAuthentication());
        } finally {
            // Resets the process-wide default authenticator and stops the server even when an
            // assertion fails, so later tests do not inherit these credentials.
            Authenticator.setDefault(null);
            server.stop(0);
        }
    }
}
