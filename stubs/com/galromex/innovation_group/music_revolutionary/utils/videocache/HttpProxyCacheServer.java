// Stand-in for the video-cache proxy server, which the vendored utils/videocache pieces lack:
// getProxyUrl(url, key) serves the remote file through a small HTTP proxy on 127.0.0.1 while
// writing it to <cacheDir>/video-cache/<key>.download, renamed to <key> once complete;
// isCached(key) and getUrlLocal(key) answer from the completed file.
package com.galromex.innovation_group.music_revolutionary.utils.videocache;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private static final Pattern RANGE = Pattern.compile("(?i)range:\\s*bytes=(\\d+)-.*");
    private final File cacheDir;
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());
    private ServerSocket serverSocket;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url, String key) {
        try {
            return "http://127.0.0.1:" + port() + "/" + URLEncoder.encode(key, "UTF-8") + "?url=" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            Log.w(TAG, "proxy not started, using the url directly", e);
            return url;
        }
    }

    public boolean isCached(String key) {
        return new File(cacheDir, key).isFile();
    }

    public String getUrlLocal(String key) {
        return new File(cacheDir, key).getAbsolutePath();
    }

    private synchronized int port() throws IOException {
        if (serverSocket == null) {
            cacheDir.mkdirs();
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            startDaemon(this::acceptLoop);
        }
        return serverSocket.getLocalPort();
    }

    private static void startDaemon(Runnable task) {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                startDaemon(() -> serve(socket));
            }
        } catch (IOException e) {
            Log.w(TAG, "proxy stopped", e);
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            URI uri = URI.create(reader.readLine().split(" ")[1]);
            long start = 0;
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                Matcher range = RANGE.matcher(line);
                if (range.matches()) {
                    start = Long.parseLong(range.group(1));
                }
            }
            String key = URLDecoder.decode(uri.getRawPath().substring(1), "UTF-8");
            String query = uri.getRawQuery();
            OutputStream out = client.getOutputStream();
            if (!key.matches("[\\w-][\\w.-]*") || query == null || !query.startsWith("url=")) {
                writeHead(out, "400 Bad Request", "text/plain", 0, null);
            } else if (isCached(key)) {
                serveFile(new File(cacheDir, key), start, out);
            } else {
                proxy(URLDecoder.decode(query.substring(4), "UTF-8"), key, start, out);
            }
        } catch (Exception e) {
            Log.w(TAG, "proxy request failed", e);
        }
    }

    private static void serveFile(File file, long start, OutputStream out) throws IOException {
        long length = file.length();
        start = Math.min(start, length);
        writeHead(out, start > 0 ? "206 Partial Content" : "200 OK", "audio/mpeg", length - start,
                start > 0 ? "bytes " + start + "-" + (length - 1) + "/" + length : null);
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void proxy(String url, String key, long start, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (start > 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        int code = connection.getResponseCode();
        if (code >= 400) {
            writeHead(out, code + " " + connection.getResponseMessage(), "text/plain", 0, null);
            return;
        }
        long length = connection.getContentLengthLong();
        writeHead(out, code == 206 ? "206 Partial Content" : "200 OK", connection.getContentType(), length, connection.getHeaderField("Content-Range"));
        // A partial answer, or a second request while the same key is downloading, is passed on without caching.
        File temp = code != 206 && downloading.add(key) ? new File(cacheDir, key + ".download") : null;
        try (InputStream in = connection.getInputStream(); OutputStream cache = temp == null ? null : new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                if (cache != null) {
                    cache.write(buffer, 0, n);
                }
                try {
                    if (out != null) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException clientGone) {
                    // Once the player hangs up, the download goes on only to complete the cache file.
                    out = null;
                    if (cache == null) {
                        return;
                    }
                }
            }
            if (cache != null) {
                cache.close();
                if (length < 0 || total == length) {
                    temp.renameTo(new File(cacheDir, key));
                }
            }
        } finally {
            if (temp != null) {
                temp.delete();
                downloading.remove(key);
            }
        }
    }

    private static void writeHead(OutputStream out, String status, String type, long length, String range) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status)
                .append("\r\nAccept-Ranges: bytes\r\nConnection: close\r\nContent-Type: ").append(type != null ? type : "audio/mpeg").append("\r\n");
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        if (range != null) {
            head.append("Content-Range: ").append(range).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
