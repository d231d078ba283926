// Stand-in for the app's own server, which can't be had: serves the promoted-app lists from the
// JSON files beside this one, the privacy page and an app icon, and takes the startup call.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {
    private static final Path DATA = Paths.get("stubs", "appserver");

    private final HttpServer server;
    /** The query of each startup call taken, in order. */
    public final List<String> startupCalls = new CopyOnWriteArrayList<>();

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + port;
        server.createContext("/app_link/aadhar_mobo_app_splash/", e -> sendList(e, "splash.json", base));
        server.createContext("/app_link/aadhar_mobo_app_exit/", e -> sendList(e, "exit.json", base));
        server.createContext("/app_link/startup/", e -> {
            startupCalls.add(e.getRequestURI().getRawQuery());
            send(e, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/privacy/", e -> send(e, "text/html",
                "<html><body><h1>Privacy Policy</h1><p>The app keeps the cards you make on your device.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
        server.createContext("/icon.png", e -> send(e, "image/png", Files.readAllBytes(DATA.resolve("icon.png"))));
    }

    public AppServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    // The lists name their icons under ${server}, this server's own address.
    private static void sendList(HttpExchange exchange, String file, String base) throws IOException {
        String json = new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8);
        send(exchange, "application/json", json.replace("${server}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone until stopped: {@code java appserver.AppServer PORT}. */
    public static void main(String[] args) throws IOException {
        new AppServer(Integer.parseInt(args[0])).start();
    }
}
