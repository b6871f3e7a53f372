/*
 * Starts a local HTTP server on port 8080 that answers each request path with the bytes of the
 * file of the same path under stubs/news, relative to the working directory, sent as a 200 with
 * the file's length. The caller owns the returned server and must stop it.
 */
package irio.framework.news;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves stubs/news on port 8080, as the README's start does.
 */
public class FeedServer
{
    public static HttpServer start() throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            // A missing file throws here, before any response headers are sent, so no 200 goes out
            // for it.
            final byte[] body = Files.readAllBytes(Paths.get("stubs/news", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
