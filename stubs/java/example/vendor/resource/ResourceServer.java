// Stands in for the vendor's resource server (resource.vendor.example): data-id lookup and the files in stubs/server/oss.
package example.vendor.resource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Serves on 127.0.0.1 and becomes the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so requests to the app's fixed
 * http://resource.vendor.example/ URLs reach it. Port: -Dresource.server.port, else a free one.
 */
public final class ResourceServer {
    private static final String BASE = "http://resource.vendor.example/oss/";
    private static final Map<String, String> FILES = Map.of(
            "TRWMYTZU1044673760671838208", "covers.json",
            "RTQLNNOI1110287562834194432", "articles.json");

    /** Starts the server on a daemon thread with the files kept in stubs/server/oss (run from the project folder); returns its port. */
    public static int start() throws IOException {
        File dir = new File("stubs/server/oss");
        ServerSocket server = new ServerSocket(Integer.getInteger("resource.server.port", 0), 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    answer(socket, dir);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "resource-server");
        thread.setDaemon(true);
        thread.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
        return server.getLocalPort();
    }

    private static void answer(Socket socket, File dir) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] requestLine = String.valueOf(in.readLine()).split(" ");
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            // headers are not needed
        }
        URI uri = URI.create(requestLine.length > 1 ? requestLine[1] : "/");
        String path = String.valueOf(uri.getPath());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (path.equals("/data/getOssUrlByDataId")) {
            String query = String.valueOf(uri.getQuery());
            String name = FILES.get(query.startsWith("dataId=") ? query.substring(7) : "");
            String reply = name != null
                    ? "{\"code\":10000,\"msg\":\"\",\"data\":\"" + BASE + name + "\"}"
                    : "{\"code\":10001,\"msg\":\"数据不存在\",\"data\":null}";
            body = reply.getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/oss/") && new File(dir, path.substring(5)).isFile()) {
            File file = new File(dir, path.substring(5));
            body = Files.readAllBytes(file.toPath());
            type = file.getName().endsWith(".json") ? type : URLConnection.guessContentTypeFromName(file.getName());
        } else {
            status = 404;
            body = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
