// Stands for the book site (www.callebex.gr.jp and the other hosts the app's code names), which no run or test
// may reach: a small HTTP server over a local folder of pages. The page of https://HOST/PATH is the file
// HOST/PATH under the folder (a folder's index.html for a folder); anything else is 404.
// Start it from the command line with
//     java -cp target/classes localsite.SiteServer FOLDER [PORT]
// or from a test with SiteServer.start(folder, 0) (a free port) and stop(). The app reaches it when the system
// property bunko.site holds its address() (see SiteHandlerProvider).
package localsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public final class SiteServer {
    private final HttpServer server;
    private final File root;

    private SiteServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /** Serves the folder on the loopback address, at the given port (0 for a free one). */
    public static SiteServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SiteServer site = new SiteServer(server, folder.getCanonicalFile());
        server.createContext("/", site::serve);
        server.start();
        return site;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property bunko.site: http://127.0.0.1:PORT */
    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                reply(exchange, 405, "Method not allowed");
                return;
            }
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (file.isDirectory()) {
                file = new File(file, "index.html");
            }
            if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                reply(exchange, 404, "Not found: " + exchange.getRequestURI().getPath());
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(file.toPath(), body);
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    // No charset is named for pages: the app's parser takes it from the page itself, as it would from the site.
    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html";
        } else if (lower.endsWith(".css")) {
            return "text/css";
        } else if (lower.endsWith(".js")) {
            return "text/javascript";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".txt")) {
            return "text/plain";
        }
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java localsite.SiteServer FOLDER [PORT]");
            System.exit(2);
        }
        SiteServer site = start(new File(args[0]), args.length == 2 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + site.root + " at " + site.address());
        System.out.println("Point the app at it with -D" + SiteHandlerProvider.SITE_PROPERTY + "=" + site.address());
    }
}
