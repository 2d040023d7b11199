package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * STAND-IN for the app maker's feed server (which can't be had). It serves the feed documents
 * in a folder (stubs/feeds/files) on 127.0.0.1: GET /name returns the file "name", with every
 * "${BASE_URL}" in it replaced by this server's own address, so the documents can point at each
 * other whatever the port, every "${DATE:+n}" by the date n days from today (schedules) and every "${TIME:+n}" by the
 * time n seconds from now (UTC, ISO 8601; tracks and posts). Each answer carries an ETag (md5 of the body) and a request whose
 * If-None-Match matches it is answered 304 Not Modified, as the real server does.
 * The pictures and audio that the documents name under ${BASE_URL} and that the folder doesn't
 * hold are made on request: a picture (.png, .jpg) is a placeholder of one solid colour, told
 * apart by its name; audio or video (.mp3, .mp4 and the like) is a 440 Hz tone as WAV, a few
 * seconds long, or endless for a station's live stream (a name the documents give under a
 * "...Stream" key). Any other name is 404.
 *
 * Start it: java stubs/feeds/server/feedserver/FeedServer.java [port] [folder]
 * (defaults 8089 and stubs/feeds/files); the app's feeds_base_url resource points at port 8089.
 */
public final class FeedServer implements AutoCloseable {

    private static final Pattern TIME = Pattern.compile("\\$\\{TIME:([+-]\\d+)\\}");
    private static final Pattern DATE = Pattern.compile("\\$\\{DATE:([+-]\\d+)\\}");
    private static final Pattern NAMED = Pattern.compile("\\$\\{BASE_URL\\}([^\"'<>\\s?#]+)");
    private static final Pattern LIVE = Pattern.compile("\"\\w*Stream\"\\s*:\\s*\"\\$\\{BASE_URL\\}([^\"?#]+)\"");
    private static final Pattern AUDIO = Pattern.compile(".*\\.(mp3|aac|m4a|wav|mp4)");
    private static final Pattern IMAGE = Pattern.compile(".*\\.(png|jpe?g)");
    private static final int RATE = 8000;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private final Path folder;
    private int requests;

    public FeedServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // Live streams hold their connection: each request gets a thread of its own.
        server.setExecutor(executor);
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
            if (name.isEmpty() || !file.startsWith(folder)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (!Files.isRegularFile(file)) {
                serveNamed(exchange, name);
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

    /**
     * Answers a picture or audio that a document names (and the folder doesn't hold), else 404.
     */
    private void serveNamed(HttpExchange exchange, String name) throws IOException {
        Set<String> named = new HashSet<>();
        Set<String> live = new HashSet<>();
        try (var files = Files.list(folder)) {
            for (Path document : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String text = Files.readString(document, StandardCharsets.UTF_8);
                Matcher m = NAMED.matcher(text);
                while (m.find()) named.add(m.group(1));
                m = LIVE.matcher(text);
                while (m.find()) live.add(m.group(1));
            }
        }
        boolean audio = AUDIO.matcher(name).matches();
        if (!named.contains(name) || !(audio || IMAGE.matcher(name).matches())) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        synchronized (this) {
            requests++;
        }
        if (live.contains(name)) {
            // A live stream: the tone over and over, until the player hangs up.
            byte[] tone = tone(RATE);
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wavHeader(-1));
                while (true) out.write(tone);
            } catch (IOException hungUp) {
                return;
            }
        }
        byte[] body;
        if (audio) {
            byte[] tone = tone(RATE * 5);
            ByteArrayOutputStream wav = new ByteArrayOutputStream();
            wav.writeBytes(wavHeader(tone.length));
            wav.writeBytes(tone);
            body = wav.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        } else {
            String format = name.endsWith(".png") ? "png" : "jpg";
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            var g = image.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.8f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            body = out.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", format.equals("png") ? "image/png" : "image/jpeg");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 440 Hz tone of [samples] 16-bit mono samples at 8 kHz. */
    private static byte[] tone(int samples) {
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) pcm.putShort((short) (Math.sin(2 * Math.PI * 440 * i / RATE) * 8000));
        return pcm.array();
    }

    /** The WAV header of [dataLength] bytes of the tone; -1 for a stream with no end. */
    private static byte[] wavHeader(int dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength < 0 ? -1 : 36 + dataLength)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        return header.array();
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
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/feeds/files").toAbsolutePath().normalize();
        FeedServer server = new FeedServer(port, folder);
        System.out.println("Feed stand-in serving " + folder + " at " + server.getBaseUrl());
    }
}
