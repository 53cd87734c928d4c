// Stand-in for the app's dispatch backend (the real WSAmbv5.php server can't be had here), for
// runs and tests on this machine. This file: the HTTP side. It listens on 127.0.0.1 only, parses
// form-urlencoded and multipart bodies (plus any query string) and hands each request to Store,
// which dispatches on the "type" field.
//
// Run:   java -cp <classes>:gson-2.10.1.jar backend.DispatchBackend [port]
// Point the app at it with -Ddispatch.api.url=<url()>.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchBackend {
    private static final String BASE = "/taxi_app/WebServices/";
    private static final String SCRIPT = "WSAmbv5.php";
    private static final int MAX_BODY = 32 * 1024 * 1024;
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(.+)$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final String url;

    private DispatchBackend(HttpServer server, ExecutorService executor, Store store, String url) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.url = url;
    }

    /** Starts a backend with fresh state from the seed; port 0 picks any free port. */
    public static DispatchBackend start(int port) throws IOException {
        JsonObject seed = loadSeed();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "dispatch-backend");
            t.setDaemon(true);
            return t;
        });
        DispatchBackend backend = new DispatchBackend(server, executor, new Store(seed, url), url);
        server.createContext("/", backend::serve);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    /** The base URL the app's Retrofit client should use. */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        DispatchBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Dispatch backend stand-in listening on " + backend.url());
        Thread.currentThread().join();
    }

    /** seed.json next to this class on the classpath, else the file given by -Ddispatch.backend.seed or in the source tree. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = DispatchBackend.class.getResourceAsStream("seed.json");
        if (in == null) {
            String[] candidates = {System.getProperty("dispatch.backend.seed"),
                    "stubs/backend/backend/seed.json", "backend/seed.json", "seed.json"};
            for (String candidate : candidates) {
                if (candidate != null && Files.isRegularFile(Path.of(candidate))) {
                    in = Files.newInputStream(Path.of(candidate));
                    break;
                }
            }
        }
        if (in == null) throw new FileNotFoundException("backend/seed.json not found on the classpath or in stubs/backend/backend/");
        try (InputStream seed = in) {
            return Json.parse(seed);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rest = path.startsWith(BASE) ? path.substring(BASE.length()) : null;
            String method = ex.getRequestMethod();
            if (rest != null && rest.startsWith("files/") && method.equals("GET")) {
                sendFile(ex, rest.substring("files/".length()));
            } else if (rest == null || !(rest.equals(SCRIPT) || rest.isEmpty())) {
                send(ex, 404, Json.obj("status", 0, "msg", "Not found: " + path, "RESULT", "FAIL"));
            } else if (!method.equals("POST") && !method.equals("GET")) {
                send(ex, 405, Json.obj("status", 0, "msg", "Method not allowed: " + method, "RESULT", "FAIL"));
            } else {
                Map<String, String> fields = new LinkedHashMap<>();
                Map<String, Store.Upload> files = new LinkedHashMap<>();
                parseUrlEncoded(ex.getRequestURI().getRawQuery(), fields);
                if (method.equals("POST")) {
                    byte[] body = readBody(ex.getRequestBody());
                    String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                    if (contentType.toLowerCase().startsWith("multipart/")) {
                        parseMultipart(body, contentType, fields, files);
                    } else {
                        parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
                    }
                }
                send(ex, 200, store.handle(new Store.Req(fields.getOrDefault("type", "").trim(), fields, files)));
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, Json.obj("status", 0, "msg", "Malformed request: " + e.getMessage(), "RESULT", "FAIL"));
        } catch (RuntimeException e) {
            send(ex, 500, Json.obj("status", 0, "msg", "Stand-in error: " + e, "RESULT", "FAIL"));
        } finally {
            ex.close();
        }
    }

    private void sendFile(HttpExchange ex, String rest) throws IOException {
        Store.Upload file = store.file(rest.split("/", 2)[0]);
        if (file == null) {
            send(ex, 404, Json.obj("status", 0, "msg", "No such file", "RESULT", "FAIL"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.contentType());
        ex.sendResponseHeaders(200, file.bytes().length == 0 ? -1 : file.bytes().length);
        ex.getResponseBody().write(file.bytes());
    }

    private static void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        byte[] bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            if (out.size() + n > MAX_BODY) throw new IllegalArgumentException("body larger than " + MAX_BODY + " bytes");
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; parts with a filename become uploads, kept as received. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, Store.Upload> files) {
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) throw new IllegalArgumentException("multipart without boundary");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new IllegalArgumentException("boundary not found in body");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = pos + 2; // skip CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = headersEnd < 0 ? -1 : indexOf(body, nextDelimiter, headersEnd + 4);
            if (end < 0) throw new IllegalArgumentException("truncated multipart body");
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            Matcher name = PART_NAME.matcher(headers);
            Matcher file = PART_FILE.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), new Store.Upload(file.group(1),
                            type.find() ? type.group(1).trim() : "application/octet-stream", content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + nextDelimiter.length;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
