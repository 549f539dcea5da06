/*
 * Stand-in for the app's online content catalogue (https://api.example/), which can't be had here.
 * A plain HTTP server on a loopback port serving the JSON lists in stubs/catalogue/data (shaped as
 * the app's model classes read them) and the small placeholder media in stubs/catalogue/media.
 * "{base}" in a list is replaced by this server's own address, so the media URLs point back here.
 * Point the app at it with the system property app.catalogue.url (see network.ApiClient).
 * It also stands in for the remote app-config endpoint: app.config.url = {base}app_info answers the
 * splash's POST with data/app_info.json (see SplashActivity).
 */
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CatalogueServer {
    private final HttpServer server;
    private final File root;

    /** Serves the folder that holds data/ and media/ (stubs/catalogue) on a free loopback port. */
    public CatalogueServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static CatalogueServer start(File root) throws IOException {
        CatalogueServer s = new CatalogueServer(root);
        s.server.start();
        return s;
    }

    /** The base URL the app's Retrofit client takes, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = null;
        String type = "application/octet-stream";
        if (path.startsWith("media/") && !path.contains("..")) {
            File f = new File(root, path);
            if (f.isFile()) {
                body = Files.readAllBytes(f.toPath());
                type = path.endsWith(".json") ? "application/json" : Files.probeContentType(f.toPath());
            }
        } else if (path.matches("[a-z_]+")) {
            File f = new File(root, "data/" + path + ".json");
            if (f.isFile()) {
                String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                body = json.replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
        }
        if (body == null) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: java catalogue.CatalogueServer [folder]; prints its URL. */
    public static void main(String[] args) throws IOException {
        CatalogueServer s = start(new File(args.length > 0 ? args[0] : "stubs/catalogue"));
        System.out.println(s.url());
    }
}
