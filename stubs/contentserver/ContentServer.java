// Stand-in for the app's content host (its real host is not in the tree): a loopback HTTP server
// that serves the files under one folder (by default stubs/content), each with its
// Content-Length. AdConfig builds the pack URLs from R.string.content_server_url, which points at
// it; it also answers the config request with the settings file update_app_data.json, and the
// wallpaper gallery's image list and Flickr requests (see answer).
// Run: java -cp target/classes contentserver.ContentServer [port] [folder]
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ContentServer {

    /**
     * Starts serving root on the loopback port (0 picks a free one), answering requests
     * concurrently as a real host does; stop it with stop(0).
     */
    public static HttpServer start(int port, final File root) throws IOException {
        final File base = root.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(exchange, base);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File base) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("POST")) {
            answer(exchange, base);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        String path = URI.create(exchange.getRequestURI().getRawPath()).getPath();
        File file = new File(base, path).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath()) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".zip") ? "application/zip" : "application/octet-stream");
        if (method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /**
     * The POST answers: the settings file for POST /update_app_data.json, and the image server's
     * answers, from the image files under wallpapers/ (each served at
     * /wallpapers/<name>, sorted by name): the image list (POST /wallpaper/images with offset and
     * count; status 1 a page, 0 an empty page, 3 no service when the folder is missing) and a Flickr
     * photoset page (POST /services/rest/?method=flickr.photosets.getPhotos with page and per_page).
     */
    private static void answer(HttpExchange exchange, File base) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String[] names = new File(base, "wallpapers").list();
        if (names != null) Arrays.sort(names);
        int total = names == null ? 0 : names.length;
        StringBuilder items = new StringBuilder();
        String json;
        if (exchange.getRequestURI().getPath().equals("/update_app_data.json")) {
            json = new String(Files.readAllBytes(new File(base, "update_app_data.json").toPath()), StandardCharsets.UTF_8);
        } else if (exchange.getRequestURI().getPath().equals("/wallpaper/images")) {
            int from = Math.min(Integer.parseInt(form.get("offset")), total);
            int to = Math.min(from + Integer.parseInt(form.get("count")), total);
            for (int i = from; i < to; i++) {
                items.append(i > from ? "," : "").append("{\"name\":\"").append(names[i]).append("\",\"title\":\"").append(names[i]).append("\"}");
            }
            json = "{\"status\":" + (names == null ? 3 : to > from ? 1 : 0) + ",\"total\":\"" + total + "\",\"images\":[" + items + "]}";
        } else if (String.valueOf(exchange.getRequestURI().getQuery()).contains("method=flickr.photosets.getPhotos")) {
            int perPage = Integer.parseInt(form.get("per_page"));
            int from = Math.min((Integer.parseInt(form.get("page")) - 1) * perPage, total);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/wallpapers/";
            for (int i = from; i < Math.min(from + perPage, total); i++) {
                items.append(i > from ? "," : "").append("{\"url\":\"").append(host).append(names[i]).append("\"}");
            }
            json = "{\"photos\":{\"photo\":[" + items + "],\"total\":" + total + "}}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File root = new File(args.length > 1 ? args[1] : "stubs/content");
        HttpServer server = start(port, root);
        System.out.println("Serving " + root.getCanonicalPath() + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
