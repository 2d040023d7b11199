package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the app maker's feed server (which can't be had). It serves the feed documents
 * in a folder (stubs/feeds/files) on 127.0.0.1: GET /name returns the file "name", with every
 * "${BASE_URL}" in it replaced by this server's own address, so the documents can point at each
 * other whatever the port, every "${DATE:+n}" by the date n days from today (schedules) and every "${TIME:+n}" by the
 * time n seconds from now (UTC, ISO 8601; tracks and posts). Each answer carries an ETag (md5 of the body) and a request whose
 * If-None-Match matches it is answered 304 Not Modified, as the real server does.
 *
 * Start it: java stubs/feeds/server/feedserver/FeedServer.java [port] [folder]
 * (defaults 8089 and stubs/feeds/files); the app's feeds_base_url resource points at port 8089.
 */
public final class FeedServer implements AutoCloseable {

    private static final Pattern TIME = Pattern.compile("\\$\\{TIME:([+-]\\d+)\\}");
    private static final Pattern DATE = Pattern.compile("\\$\\{DATE:([+-]\\d+)\\}");

    private final HttpServer server;
    private final Path folder;
    private int requests;

    public FeedServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the documents are served under, ending with "/". */
    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** How many requests were answered (200 or 304) so far. */
    public synchronized int getRequests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Path file = folder.resolve(name).normalize();
            if (name.isEmpty() || !file.startsWith(folder) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = fill(Files.readString(file, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            String etag = "\"" + md5(body) + "\"";
            synchronized (this) {
                requests++;
            }
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                exchange.sendResponseHeaders(304, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The document with its ${BASE_URL}, ${DATE:+n} and ${TIME:+n} filled in. */
    private String fill(String document) {
        Matcher date = DATE.matcher(document.replace("${BASE_URL}", getBaseUrl()));
        StringBuilder out = new StringBuilder();
        while (date.find()) {
            date.appendReplacement(out, LocalDate.now().plusDays(Long.parseLong(date.group(1))).toString());
        }
        date.appendTail(out);
        Matcher time = TIME.matcher(out.toString());
        StringBuilder timed = new StringBuilder();
        while (time.find()) {
            time.appendReplacement(timed, Instant.now().plusSeconds(Long.parseLong(time.group(1)))
                    .truncatedTo(ChronoUnit.SECONDS).toString());
        }
        time.appendTail(timed);
        return timed.toString();
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".xml")) return "application/xml; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/feeds/files").toAbsolutePath().normalize();
        FeedServer server = new FeedServer(port, folder);
        System.out.println("Feed stand-in serving " + folder + " at " + server.getBaseUrl());
    }
}
