// Stand-in for the music server, which can't be had here: a small HTTP server on 127.0.0.1 that serves the
// sample files of a folder under the server's two paths, /api/music/mp3/box/0/<link> (audio) and
// /data/upload/<icon> (covers). Tests and the start command run it and point the app's server setting at it.
package musicserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class MusicServer {
    public static final String[] PATHS = {"/api/music/mp3/box/0/", "/data/upload/"};
    private final HttpServer server;

    public MusicServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String path : PATHS) {
            server.createContext(path, exchange -> {
                String name = exchange.getRequestURI().getPath().substring(path.length());
                File file = new File(folder, name);
                if (name.contains("/") || !file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] data = Files.readAllBytes(file.toPath());
                    exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp3") ? "audio/mpeg" : "image/png");
                    exchange.sendResponseHeaders(200, data.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(data);
                    }
                }
                exchange.close();
            });
        }
        server.start();
    }

    /** The base URL, such as http://127.0.0.1:PORT, to put in the app's server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
