/*
 * Stand-in for the app's backend (com.evnovik.typography), which can't be had here: a small
 * working replacement server on the JDK's com.sun.net.httpserver, serving the data set in
 * stubs/backend/data. It answers the GraphQL operations that the app's Apollo client sends (by
 * operation name, shaped by each operation's own document), the media upload of MediaUploadApi,
 * and the file downloads of DownloadController / FetchDownloader / AssetDownloadDialog, and keeps
 * users, tokens, favourites, feedback, install-source tags and uploads while it runs.
 *
 * Start: in tests BackendStandIn.start(0) (then port(), graphqlUrl(), stop()); from the command
 * line: java -cp CLASSES stubs.backend.BackendStandIn [PORT [DATA_DIR]]. GET /health answers when it is up.
 *
 * The app's side of the protocol, answered here with the values the app uses (hidden strings are
 * stand-ins that return the key's digits, see io.app.core.StringDecryptor):
 * - HeaderInterceptor: header "4189095503583455147" must read "4189095460633782187" and header
 *   "4189095447748880299" must hold the device key of ViewUtils.encodeDeviceKey().
 * - Device key (salt headers x-media-salt, x-wild-salt, and FetchDownloader's "4189062694328281003",
 *   "4189062582659131307"): Base64(Base64(ANDROID_ID)) (Android's DEFAULT flags, line feed at the
 *   end), last two characters dropped, then "4189133170446641067".
 * - Tokens: header "UserAuthorization" (UserService) or "4189131972150765483"
 *   (PrefsHelper.getDefaultKey()). A token that is sent and not known is refused with the GraphQL
 *   error UNAUTHENTICATED (ValidateToken answers state Error instead).
 * - ErrorCheckInterceptor reads, on each answer: the signature "4189091294515505067" (the app's
 *   reversed package name, Base64 twice, see sign()), must-update "4189091264450733995", app
 *   version "4189091242975897515", current version "4189091212911126443" and the version code
 *   "4189091187141322667" (above 95 the app demands an update).
 */
package stubs.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public final class BackendStandIn {
    // Header names and values of the app's protocol (hidden-string stand-ins: the key's digits).
    public static final String CLIENT_KEY_HEADER = "4189095503583455147";
    public static final String CLIENT_KEY_VALUE = "4189095460633782187";
    public static final String DEVICE_KEY_HEADER = "4189095447748880299";
    public static final String DEVICE_KEY_SUFFIX = "4189133170446641067";
    public static final List<String> SALT_HEADERS = Arrays.asList(
            "x-media-salt", "x-wild-salt", "4189062694328281003", "4189062582659131307");
    public static final List<String> TOKEN_HEADERS = Arrays.asList("UserAuthorization", "4189131972150765483");
    public static final String SIGN_HEADER = "4189091294515505067";
    public static final String MUST_UPDATE_HEADER = "4189091264450733995";
    public static final String APP_VERSION_HEADER = "4189091242975897515";
    public static final String CURRENT_VERSION_HEADER = "4189091212911126443";
    public static final String VERSION_CODE_HEADER = "4189091187141322667";
    static final String SIGN_PAD = "4189129313566009259";
    static final String SIGN_SUFFIX = "4189129304976074667";
    /**
     * Where files are served: the addresses the app builds, its base URL (graphqlUrl() + "/") followed by a
     * data path ("/files/..." or a track's "files/<fileId>"), and the full addresses this server gives (origin + "/files/...").
     */
    static final Pattern FILE_PATH = Pattern.compile("(/graphql/)?/?files/(.+)");
    public static final List<String> FEEDBACK_TYPES = Arrays.asList(
            "HardToEdit", "FeatureIsMissing", "NotSatisfiedWithAnimations", "Others");
    static final int DEFAULT_PAGE = 20;

    /** A refusal that becomes a GraphQL error. */
    static final class GraphQlError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        GraphQlError(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    /** What a resolver knows of the request. */
    static final class Call {
        String operationName;
        String origin;
        String token;
        Map<String, Object> user;
        Map<String, Object> variables;
        String locale;
    }

    interface Resolver {
        Object resolve(Call call, Map<String, Object> args);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final DataSet data;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Resolver> byOperation = new HashMap<>();
    private final Map<String, Resolver> byField = new HashMap<>();
    private final Map<String, GraphQl.Document> documents = new ConcurrentHashMap<>();
    private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();

    // State kept while the server runs.
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();      // by googleId
    private final Map<String, String> tokens = new HashMap<>();                         // token -> googleId
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();      // googleId -> template ids
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> installSources = new ArrayList<>();
    private final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();

    private volatile String appPackage = System.getProperty("backend.appPackage", "com.evnovik.typography");
    private volatile int versionCode = Integer.getInteger("backend.versionCode", 95);
    private volatile boolean mustUpdate = Boolean.getBoolean("backend.mustUpdate");

    private BackendStandIn(int port, Path dataDir) throws IOException {
        this.data = new DataSet(dataDir);
        registerResolvers();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.uploadDir = Files.createTempDirectory("backend-standin-uploads");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port, DataSet.locate());
    }

    public static BackendStandIn start(int port, Path dataDir) throws IOException {
        return new BackendStandIn(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Address of the server's root, e.g. http://127.0.0.1:8080 (GraphQL is answered on any path). */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public String graphqlUrl() {
        return origin() + "/graphql";
    }

    /** Stops the server and removes the uploads it kept. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
            // the temporary folder is left behind
        }
    }

    /** The version code sent to the app (ErrorCheckInterceptor asks for an update above 95). */
    public void setVersionCode(int code) {
        versionCode = code;
    }

    public void setMustUpdate(boolean value) {
        mustUpdate = value;
    }

    /** The package name the signature header is made from. */
    public void setAppPackage(String name) {
        appPackage = name;
    }

    /** A copy of the kept state: users, favourites, feedback, install sources, uploads. */
    public synchronized Map<String, Object> snapshot() {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("users", new ArrayList<>(users.values()));
        Map<String, Object> favs = new LinkedHashMap<>();
        favourites.forEach((k, v) -> favs.put(k, new ArrayList<>(v)));
        s.put("favourites", favs);
        s.put("feedback", new ArrayList<>(feedback));
        s.put("installSources", new ArrayList<>(installSources));
        s.put("uploads", new ArrayList<>(uploads.values()));
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = args.length > 1 ? Path.of(args[1]) : DataSet.locate();
        BackendStandIn s = start(port, dir);
        System.out.println("Backend stand-in listening on " + s.graphqlUrl() + " (data: " + s.data.root + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ================================================================== HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String label = ex.getRequestMethod() + " " + path;
        int status = 500;
        try {
            addAppHeaders(ex.getResponseHeaders());
            Matcher files = FILE_PATH.matcher(path);
            if (path.equals("/health")) {
                status = send(ex, 200, "application/json", Json.write(Map.of("status", "ok", "port", (long) port())));
            } else if (path.contains("/stock/")) {
                label += "?" + ex.getRequestURI().getRawQuery();
                status = stock(ex, path.substring(path.indexOf("/stock/") + 7));
            } else if (files.matches() && (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"))) {
                status = serveFile(ex, URLDecoder.decode(files.group(2), StandardCharsets.UTF_8));
            } else if (path.endsWith("media/upload") || path.endsWith("media/upload/")) {
                status = upload(ex);
            } else if (path.contains("/media/stream")) {
                label += "?" + ex.getRequestURI().getRawQuery();
                status = stream(ex);
            } else {
                String[] op = new String[1];
                status = graphql(ex, op);
                label += " op=" + op[0];
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = send(ex, 500, "application/json", Json.write(Map.of("message", "Server error: " + e)));
        } finally {
            System.out.println("[backend] " + label + " -> " + status);
            ex.close();
        }
    }

    private void addAppHeaders(Headers h) {
        h.set(SIGN_HEADER, sign(appPackage));
        h.set(MUST_UPDATE_HEADER, Boolean.toString(mustUpdate));
        h.set(APP_VERSION_HEADER, Integer.toString(versionCode));
        h.set(CURRENT_VERSION_HEADER, Integer.toString(versionCode));
        h.set(VERSION_CODE_HEADER, Integer.toString(versionCode));
    }

    private static int send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static Map<String, String> queryParams(HttpExchange ex) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
        return params;
    }

    private static String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    // ================================================================== the app's signing

    /** Base64 as android.util.Base64 with DEFAULT flags writes it: 76-character lines, a line feed at the end. */
    static String androidBase64(byte[] bytes) {
        String plain = Base64.getEncoder().encodeToString(bytes);
        if (plain.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i += 76) {
            sb.append(plain, i, Math.min(plain.length(), i + 76)).append('\n');
        }
        return sb.toString();
    }

    /**
     * The signature ErrorCheckInterceptor expects, made the same way: the package name reversed,
     * Base64 twice, SIGN_PAD added, the last three characters cut, SIGN_SUFFIX added. Line feeds
     * (Android's Base64 DEFAULT ends with one) can't travel in a header, so they are left out.
     */
    public static String sign(String appPackage) {
        String reversed = new StringBuilder(appPackage).reverse().toString();
        String once = androidBase64(reversed.getBytes(StandardCharsets.UTF_8));
        // The settings typography.signPad / typography.signSuffix supply the app's hidden values
        // (ErrorCheckInterceptor reads the same settings); a two-character pad makes the cut of three
        // take the line feed with it, as the app's real values must.
        String signed = androidBase64(once.getBytes(StandardCharsets.UTF_8)) + System.getProperty("typography.signPad", SIGN_PAD);
        String hash = signed.substring(0, signed.length() - 3) + System.getProperty("typography.signSuffix", SIGN_SUFFIX);
        return hash.replace("\n", "").replace("\r", "");
    }

    /** The device key the app's ViewUtils.encodeDeviceKey() makes from an ANDROID_ID. */
    public static String deviceKey(String androidId) {
        String twice = androidBase64(androidBase64(androidId.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        return twice.substring(0, twice.length() - 2) + DEVICE_KEY_SUFFIX;
    }

    /**
     * Checks a device key: the suffix, then two layers of Base64 (the last character of the outer
     * layer is cut by the app). Answers the device id (as far as it can be read back) or null.
     */
    public static String readDeviceKey(String value) {
        if (value == null || !value.endsWith(DEVICE_KEY_SUFFIX)) {
            return null;
        }
        String outer = value.substring(0, value.length() - DEVICE_KEY_SUFFIX.length());
        if (outer.length() < 4 || !outer.matches("[A-Za-z0-9+/]+=*")) {
            return null;
        }
        try {
            String inner = new String(Base64.getDecoder().decode(outer.substring(0, outer.length() / 4 * 4)), StandardCharsets.US_ASCII);
            inner = inner.replace("\n", "");
            if (inner.length() < 4 || !inner.matches("[A-Za-z0-9+/]+=*")) {
                return null;
            }
            String id = new String(Base64.getDecoder().decode(inner.substring(0, inner.length() / 4 * 4)), StandardCharsets.UTF_8);
            for (char c : id.toCharArray()) {
                if (c < 0x20 || c > 0x7e) {
                    return null;
                }
            }
            return id;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Checks the salt headers that are present (all must be good device keys of one device).
     * Answers null when fine, else the reason; required=true refuses a request with none. An empty
     * header counts as absent: SaltProvider, whose native source the project lacks, sends it empty.
     */
    private static String checkSalts(Headers h, boolean required) {
        String device = null;
        int seen = 0;
        for (String name : SALT_HEADERS) {
            String v = h.getFirst(name);
            if (v == null || v.isEmpty()) {
                continue;
            }
            seen++;
            String id = readDeviceKey(v);
            if (id == null) {
                return "bad " + name + " header";
            }
            if (device != null && !device.equals(id)) {
                return "salt headers of different devices";
            }
            device = id;
        }
        if (required && seen == 0) {
            return "missing salt headers";
        }
        return null;
    }

    // ================================================================== files

    private int serveFile(HttpExchange ex, String rel) throws IOException {
        while (rel.startsWith("/")) {
            rel = rel.substring(1);
        }
        Path file = data.file(rel);
        if (file == null || !Files.isRegularFile(file)) {
            return send(ex, 404, "application/json", Json.write(Map.of("message", "No such file: " + rel)));
        }
        String refused = checkSalts(ex.getRequestHeaders(), !DataSet.isPublic(rel));
        if (refused != null) {
            return send(ex, 403, "application/json", Json.write(Map.of("message", "Forbidden: " + refused)));
        }
        return sendFile(ex, file, contentType(rel));
    }

    /**
     * Stand-in of the stock media search the background panel uses (Pixabay's API shape):
     * stock/images/?q= and stock/videos/?q= answer the data set's image or video backgrounds whose
     * tags hold q (all for an empty q) as {totalHits, hits}; stock/files/<path> serves their files,
     * which, like the real service's, need no salt headers.
     */
    private int stock(HttpExchange ex, String rest) throws IOException {
        if (rest.startsWith("files/")) {
            String rel = URLDecoder.decode(rest.substring(6), StandardCharsets.UTF_8);
            Path file = data.file(rel);
            if (file == null || !Files.isRegularFile(file) || !rel.startsWith("backgrounds/") && !rel.startsWith("thumbs/")) {
                return send(ex, 404, "application/json", Json.write(Map.of("message", "No such file: " + rel)));
            }
            return sendFile(ex, file, contentType(rel));
        }
        boolean videos = rest.startsWith("videos");
        String q = "";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("q=")) {
                q = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            }
        }
        String files = "http://127.0.0.1:" + port() + "/stock/files/";
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> b : data.backgrounds) {
            List<?> tags = (List<?>) b.get("tags");
            // In this stub a background matches only when q, lower-cased, equals one whole tag,
            // and any key, page or per_page parameter is ignored, so every match comes back in one
            // answer; Pixabay's API, unlike this, requires a key, searches by keywords and pages
            // its hits (20 a page unless per_page says otherwise).
            if (!(videos ? "VIDEO" : "IMAGE").equals(b.get("kind")) || !q.isEmpty() && !tags.contains(q)) {
                continue;
            }
            Map<String, Object> hit = new LinkedHashMap<>();
            hit.put("id", b.get("id"));
            hit.put("tags", String.join(", ", tags.stream().map(String::valueOf).toList()));
            if (videos) {
                // Only the small rendition is given here, with its url and thumbnail; Pixabay's
                // video hits also carry tiny, medium and large renditions.
                hit.put("videos", Map.of("small", Map.of("url", files + b.get("file"), "thumbnail", files + b.get("thumbnail"))));
            } else {
                hit.put("previewURL", files + b.get("thumbnail"));
                hit.put("webformatURL", files + b.get("file"));
                hit.put("largeImageURL", files + b.get("file"));
            }
            hits.add(hit);
        }
        // The answer holds only totalHits and hits, and each hit only the fields set above;
        // Pixabay's answer also has total, and its hits carry more fields, such as image sizes,
        // user and view and download counts.
        return send(ex, 200, "application/json", Json.write(Map.of("totalHits", (long) hits.size(), "hits", hits)));
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".ogg")) return "audio/ogg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".ttf")) return "font/ttf";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    /** Sends a file, or the byte range asked for (downloaders resume with Range). */
    private static int sendFile(HttpExchange ex, Path file, String type) throws IOException {
        long length = Files.size(file);
        long start = 0;
        long end = length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] parts = range.substring(6).split("-", -1);
            try {
                if (parts[0].isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(parts[1]));
                } else {
                    start = Long.parseLong(parts[0]);
                    if (!parts[1].isEmpty()) {
                        end = Math.min(end, Long.parseLong(parts[1]));
                    }
                }
            } catch (NumberFormatException e) {
                start = 0;
            }
            if (start > end || start >= length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return 416;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        h.set("Content-Disposition", "inline; filename=\"" + file.getFileName() + "\"");
        long count = end - start + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", Long.toString(count));
            ex.sendResponseHeaders(status, -1);
            return status;
        }
        ex.sendResponseHeaders(status, count);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[8192];
            long left = count;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
        return status;
    }

    /** media/stream/?id=ID: an upload, or a data-set asset (template Lottie, font, track, background). */
    private int stream(HttpExchange ex) throws IOException {
        String refused = checkSalts(ex.getRequestHeaders(), false);
        if (refused != null) {
            return send(ex, 403, "application/json", Json.write(Map.of("message", "Forbidden: " + refused)));
        }
        String id = queryParams(ex).get("id");
        Map<String, Object> up;
        synchronized (this) {
            up = id == null ? null : uploads.get(id);
        }
        if (up != null) {
            return sendFile(ex, Path.of((String) up.get("path")), (String) up.get("contentType"));
        }
        String rel = id == null ? null : data.assetFile(id);
        if (rel == null) {
            return send(ex, 404, "application/json", Json.write(Map.of("message", "No asset " + id)));
        }
        return sendFile(ex, data.file(rel), contentType(rel));
    }

    /** MediaUploadApi.upload: multipart POST with the part "file" and both salt headers. */
    private int upload(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            return send(ex, 405, "application/json", Json.write(Map.of("message", "POST expected")));
        }
        Headers h = ex.getRequestHeaders();
        String refused = checkSalts(h, true);
        if (refused == null && (h.getFirst("x-media-salt") == null || h.getFirst("x-wild-salt") == null)) {
            refused = "x-media-salt and x-wild-salt are both needed";
        }
        if (refused != null) {
            return send(ex, 403, "application/json", Json.write(Map.of("message", "Forbidden: " + refused)));
        }
        String type = h.getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return send(ex, 400, "application/json", Json.write(Map.of("message", "multipart/form-data expected")));
        }
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = readBody(ex);
        Map<String, Object> part = filePart(body, boundary);
        if (part == null) {
            return send(ex, 400, "application/json", Json.write(Map.of("message", "No part named \"file\"")));
        }
        byte[] content = (byte[]) part.get("content");
        if (content.length == 0) {
            return send(ex, 400, "application/json", Json.write(Map.of("message", "The file is empty")));
        }
        String id = newId("up");
        String name = ((String) part.get("filename")).replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) {
            name = "upload";
        }
        Path dir = Files.createDirectories(uploadDir.resolve(id));
        Path file = dir.resolve(name);
        Files.write(file, content);
        String url = origin(ex) + "/media/stream/?id=" + id;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("fileName", name);
        record.put("contentType", part.get("contentType"));
        record.put("size", (long) content.length);
        record.put("path", file.toString());
        record.put("device", readDeviceKey(h.getFirst("x-media-salt")));
        record.put("url", url);
        record.put("at", Instant.now().toString());
        synchronized (this) {
            uploads.put(id, record);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", url);
        answer.put("isSuccessful", Boolean.TRUE);
        answer.put("id", id);
        answer.put("size", (long) content.length);
        return send(ex, 200, "application/json", Json.write(answer));
    }

    /** The multipart part named "file": its file name, content type and bytes. */
    private static Map<String, Object> filePart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length;
            if (headStart + 2 <= body.length && body[headStart] == '-' && body[headStart + 1] == '-') {
                return null;
            }
            headStart += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) {
                return null;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) {
                return null;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String disposition = null;
            String contentType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    disposition = line;
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (disposition != null && disposition.matches("(?is).*;\\s*name=\"file\".*")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                Map<String, Object> part = new HashMap<>();
                part.put("filename", m.find() ? m.group(1) : "upload");
                part.put("contentType", contentType);
                part.put("content", Arrays.copyOfRange(body, headEnd + 4, next));
                return part;
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ================================================================== GraphQL

    private int graphql(HttpExchange ex, String[] opOut) throws IOException {
        Map<String, Object> request;
        String method = ex.getRequestMethod();
        if (method.equals("POST")) {
            String body = new String(readBody(ex), StandardCharsets.UTF_8);
            Object parsed;
            try {
                parsed = Json.parse(body);
            } catch (IllegalArgumentException e) {
                return send(ex, 400, "application/json", errorBody("Body is not JSON: " + e.getMessage(), "BAD_REQUEST"));
            }
            if (!(parsed instanceof Map)) {
                return send(ex, 400, "application/json", errorBody("One operation per request is answered", "BAD_REQUEST"));
            }
            request = (Map<String, Object>) parsed;
        } else if (method.equals("GET")) {
            Map<String, String> params = queryParams(ex);
            request = new LinkedHashMap<>();
            request.put("operationName", params.get("operationName"));
            request.put("query", params.get("query"));
            try {
                request.put("variables", params.get("variables") == null ? null : Json.parse(params.get("variables")));
                request.put("extensions", params.get("extensions") == null ? null : Json.parse(params.get("extensions")));
            } catch (IllegalArgumentException e) {
                return send(ex, 400, "application/json", errorBody("Bad variables or extensions: " + e.getMessage(), "BAD_REQUEST"));
            }
        } else {
            return send(ex, 405, "application/json", errorBody("GET or POST expected", "BAD_REQUEST"));
        }
        opOut[0] = (String) request.get("operationName");

        // The client headers that the app's HeaderInterceptor adds to every GraphQL request.
        Headers h = ex.getRequestHeaders();
        if (!CLIENT_KEY_VALUE.equals(h.getFirst(CLIENT_KEY_HEADER)) || readDeviceKey(h.getFirst(DEVICE_KEY_HEADER)) == null) {
            return send(ex, 403, "application/json", errorBody("Forbidden: client headers missing or wrong", "FORBIDDEN"));
        }

        String query = (String) request.get("query");
        Map<String, Object> extensions = (Map<String, Object>) request.get("extensions");
        Map<String, Object> persisted = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
        if (persisted != null && persisted.get("sha256Hash") != null) {
            String hash = (String) persisted.get("sha256Hash");
            if (query == null) {
                query = persistedQueries.get(hash);
                if (query == null) {
                    return send(ex, 200, "application/json", errorBody("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND"));
                }
            } else if (!sha256(query).equals(hash)) {
                return send(ex, 400, "application/json", errorBody("provided sha does not match query", "BAD_REQUEST"));
            } else {
                persistedQueries.put(hash, query);
            }
        }
        if (query == null || query.isBlank()) {
            return send(ex, 400, "application/json", errorBody("No query", "BAD_REQUEST"));
        }
        GraphQl.Document doc;
        try {
            doc = documents.computeIfAbsent(query, GraphQl::parse);
        } catch (IllegalArgumentException e) {
            return send(ex, 400, "application/json", errorBody(e.getMessage(), "GRAPHQL_PARSE_FAILED"));
        }
        GraphQl.Operation op = doc.operation(opOut[0]);
        if (op == null) {
            return send(ex, 400, "application/json", errorBody("Unknown operation name " + opOut[0], "BAD_REQUEST"));
        }
        if (opOut[0] == null) {
            opOut[0] = op.name;
        }

        Call call = new Call();
        call.operationName = op.name;
        call.origin = origin(ex);
        call.variables = new LinkedHashMap<>(op.variableDefaults);
        Map<String, Object> given = (Map<String, Object>) request.get("variables");
        if (given != null) {
            call.variables.putAll(given);
        }
        for (String name : TOKEN_HEADERS) {
            String v = h.getFirst(name);
            if (v != null && !v.isBlank()) {
                call.token = v.trim();
                break;
            }
        }
        synchronized (this) {
            String googleId = call.token == null ? null : tokens.get(call.token);
            call.user = googleId == null ? null : users.get(googleId);
        }

        Map<String, Object> dataOut = new LinkedHashMap<>();
        try {
            if (call.token != null && call.user == null && !"UserValidation".equals(op.name)
                    && !containsField(op, "ValidateToken")) {
                throw new GraphQlError("Unauthorized: the token is not valid", "UNAUTHENTICATED");
            }
            List<GraphQl.Selection> roots = new ArrayList<>();
            for (GraphQl.Selection s : op.selections) {
                if (s.name != null && GraphQl.included(s, call.variables)) {
                    roots.add(s);
                }
            }
            for (GraphQl.Selection s : roots) {
                if (s.name.equals("__typename")) {
                    dataOut.put(s.key(), op.type.equals("mutation") ? "Mutation" : "Query");
                    continue;
                }
                Resolver r = roots.size() == 1 && op.name != null ? byOperation.get(op.name) : null;
                if (r == null) {
                    r = byField.get(s.name);
                }
                if (r == null) {
                    throw new GraphQlError("Unknown operation " + op.name + " (field " + s.name + ")", "GRAPHQL_VALIDATION_FAILED");
                }
                Map<String, Object> args = new LinkedHashMap<>();
                for (Map.Entry<String, Object> a : s.arguments.entrySet()) {
                    args.put(a.getKey(), GraphQl.resolve(a.getValue(), call.variables));
                }
                Object result = r.resolve(call, args);
                dataOut.put(s.key(), GraphQl.project(result, s.selections, doc, call.variables));
            }
        } catch (GraphQlError e) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", null);
            answer.put("errors", List.of(error(e.getMessage(), e.code)));
            return send(ex, 200, "application/json", Json.write(answer));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", dataOut);
        return send(ex, 200, "application/json", Json.write(answer));
    }

    private static boolean containsField(GraphQl.Operation op, String name) {
        for (GraphQl.Selection s : op.selections) {
            if (name.equals(s.name)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> error(String message, String code) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        e.put("extensions", Map.of("code", code));
        return e;
    }

    private static String errorBody(String message, String code) {
        return Json.write(Map.of("errors", List.of(error(message, code))));
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newId(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return prefix + "_" + HexFormat.of().formatHex(b);
    }

    // ================================================================== argument helpers

    private static Object arg(Call call, Map<String, Object> args, String... names) {
        for (String n : names) {
            if (args.containsKey(n) && args.get(n) != null) {
                return args.get(n);
            }
        }
        // Input objects (e.g. data: {...} or an IndexQueryInput) are looked into too.
        for (Object v : args.values()) {
            if (v instanceof Map) {
                for (String n : names) {
                    Object inner = ((Map<String, Object>) v).get(n);
                    if (inner != null) {
                        return inner;
                    }
                }
            }
        }
        for (String n : names) {
            if (call.variables.get(n) != null) {
                return call.variables.get(n);
            }
        }
        return null;
    }

    private static String str(Call call, Map<String, Object> args, String... names) {
        Object v = arg(call, args, names);
        return v == null ? null : v.toString();
    }

    private static Integer integer(Call call, Map<String, Object> args, String... names) {
        Object v = arg(call, args, names);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String && ((String) v).matches("-?\\d+(\\.\\d+)?")) {
            return (int) Double.parseDouble((String) v);
        }
        return null;
    }

    private static boolean bool(Call call, Map<String, Object> args, String... names) {
        Object v = arg(call, args, names);
        return Boolean.TRUE.equals(v) || "true".equals(v);
    }

    /** Ids given as a list, or as one string with commas. */
    private static List<String> ids(Call call, Map<String, Object> args, String... names) {
        Object v = arg(call, args, names);
        List<String> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                if (o != null) {
                    out.add(o.toString().trim());
                }
            }
        } else if (v != null) {
            for (String s : v.toString().split(",")) {
                if (!s.isBlank()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> items, Integer offset, Integer limit) {
        int from = Math.max(0, offset == null ? 0 : offset);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        int to = limit == null || limit <= 0 ? items.size() : Math.min(items.size(), from + limit);
        return new ArrayList<>(items.subList(from, to));
    }

    private static Map<String, Object> status(String state, String error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", "OperationStatus");
        m.put("state", state);
        m.put("error", error);
        return m;
    }

    private static Map<String, Object> requireUser(Call call) {
        if (call.user == null) {
            throw new GraphQlError("Unauthorized: log in first", "UNAUTHENTICATED");
        }
        return call.user;
    }

    private synchronized boolean isFavourite(Call call, String templateId) {
        if (call.user == null) {
            return false;
        }
        Set<String> f = favourites.get((String) call.user.get("googleId"));
        return f != null && f.contains(templateId);
    }

    private String locale(Call call, Map<String, Object> args) {
        String l = str(call, args, "locale", "languageCode");
        return l == null ? "en" : l;
    }

    /** Templates of the data set this client may see, filtered as asked. */
    private List<Map<String, Object>> visibleTemplates(Call call, Map<String, Object> args) {
        boolean isDev = bool(call, args, "isDev");
        Integer maxVersion = integer(call, args, "maxVersion");
        Integer minVersion = integer(call, args, "minVersion");
        String type = str(call, args, "type", "rawType", "templateType");
        String categoryId = str(call, args, "categoryId");
        String name = str(call, args, "name", "query", "search");
        Object ratioArg = arg(call, args, "aspectRatio", "ratio");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : data.templates) {
            if (!DataSet.visible(t, isDev, maxVersion, minVersion)) {
                continue;
            }
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase((String) t.get("rawType"))) {
                continue;
            }
            if (categoryId != null && !categoryId.isEmpty()) {
                Map<String, Object> c = data.category(categoryId);
                if (c == null || !c.get("id").equals(t.get("categoryId"))) {
                    continue;
                }
            }
            if (name != null && !name.isBlank()
                    && !((String) t.get("name")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT).trim())
                    && !((String) t.get("id")).equalsIgnoreCase(name.trim())) {
                continue;
            }
            if (ratioArg instanceof Number
                    && Math.abs(((Number) ratioArg).doubleValue() - ((Number) t.get("ratio")).doubleValue()) > 0.01) {
                continue;
            }
            out.add(t);
        }
        return out;
    }

    private List<Map<String, Object>> categoryPayloads(Call call, Map<String, Object> args, Integer perCategory) {
        String locale = locale(call, args);
        boolean isDev = bool(call, args, "isDev");
        List<Map<String, Object>> cats = new ArrayList<>(data.categories);
        // priorityIndex: the order of the home sections (remote config), ids with commas or a JSON list.
        String priority = str(call, args, "priorityIndex");
        if (priority != null && !priority.isBlank()) {
            List<String> order = new ArrayList<>();
            String p = priority.trim();
            if (p.startsWith("[")) {
                for (Object o : (List<Object>) Json.parse(p)) {
                    order.add(String.valueOf(o));
                }
            } else {
                order.addAll(Arrays.asList(p.split("\\s*,\\s*")));
            }
            cats.sort(Comparator.comparingInt(c -> {
                int i = order.indexOf((String) c.get("id"));
                return i < 0 ? Integer.MAX_VALUE : i;
            }));
        }
        Integer maxCategories = integer(call, args, "piIndexLimit");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cats) {
            if (!isDev && !Boolean.TRUE.equals(c.get("inProd"))) {
                continue;
            }
            Map<String, Object> only = new LinkedHashMap<>(args);
            only.put("categoryId", c.get("id"));
            List<Map<String, Object>> ts = page(visibleTemplates(call, only), 0, perCategory);
            if (ts.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : ts) {
                types.add(data.templateType(t, call.origin, isFavourite(call, (String) t.get("id")), locale));
            }
            out.add(data.categoryPayload(c, types, call.origin, locale));
            if (maxCategories != null && maxCategories > 0 && out.size() >= maxCategories) {
                break;
            }
        }
        return out;
    }

    private Map<String, Object> findTemplate(String id) {
        Map<String, Object> t = data.template(id);
        if (t == null && id.matches("\\d+(\\.0+)?")) {
            t = data.templateByTileId((long) Double.parseDouble(id));
        }
        return t;
    }

    private Map<String, Object> edge(Call call, Map<String, Object> t, String locale) {
        boolean fav = isFavourite(call, (String) t.get("id"));
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("__typename", "TemplateNode");
        node.put("_id", t.get("id"));
        node.put("payload", data.templateType(t, call.origin, fav, locale));
        node.put("value", data.rawTemplateType(t, call.origin, fav, locale));
        Map<String, Object> edge = new LinkedHashMap<>();
        edge.put("__typename", "TemplateEdge");
        edge.put("node", node);
        return edge;
    }

    // ================================================================== resolvers

    private void register(Resolver r, List<String> operations, List<String> fields) {
        for (String o : operations) {
            byOperation.put(o, r);
        }
        for (String f : fields) {
            byField.put(f, r);
        }
    }

    private void registerResolvers() {
        // Home sections (ComposeCategoryQuery): categories with up to `limit` templates each.
        register((call, args) -> categoryPayloads(call, args, integer(call, args, "limit")),
                List.of("ComposeCategory"), List.of("Categories"));

        // All categories with their templates (CategoriesQuery), ordered by priorityIndex.
        register((call, args) -> categoryPayloads(call, args, null),
                List.of("Categories"), List.of("CategoriesPayload"));

        // One category, its templates paged from offset (CategoryQuery; 20 a page unless limit is given).
        register((call, args) -> {
            String id = str(call, args, "categoryId");
            Map<String, Object> c = id == null ? null : data.category(id);
            if (c == null) {
                throw new GraphQlError("Category not found: " + id, "NOT_FOUND");
            }
            String locale = locale(call, args);
            Map<String, Object> only = new LinkedHashMap<>(args);
            only.put("categoryId", c.get("id"));
            Integer limit = integer(call, args, "limit");
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : page(visibleTemplates(call, only), integer(call, args, "offset"), limit == null ? DEFAULT_PAGE : limit)) {
                types.add(data.templateType(t, call.origin, isFavourite(call, (String) t.get("id")), locale));
            }
            return data.categoryPayload(c, types, call.origin, locale);
        }, List.of("Category"), List.of("CategoryPayload"));

        // One template for the editor (RawTemplateQuery: id is the tileId).
        register((call, args) -> {
            String id = str(call, args, "id", "_id", "tileId");
            Map<String, Object> t = id == null ? null : findTemplate(id);
            if (t == null) {
                throw new GraphQlError("Template not found: " + id, "NOT_FOUND");
            }
            return data.rawTemplateType(t, call.origin, isFavourite(call, (String) t.get("id")), locale(call, args));
        }, List.of("RawTemplate"), List.of("RawTemplate"));

        // Templates by id (FavouritePanelViewModel's TemplateQuery): edges with node.payload/node.value.
        register((call, args) -> {
            String locale = locale(call, args);
            List<Object> out = new ArrayList<>();
            for (String id : ids(call, args, "templateUids", "templateIds", "ids", "id")) {
                Map<String, Object> t = findTemplate(id);
                if (t != null) {
                    out.add(edge(call, t, locale));
                }
            }
            return out;
        }, List.of("Templates"), List.of("items"));

        // Effect picker lists (EffectsQuery / EntriesQuery): {total, items: [edges]}.
        register((call, args) -> {
            String locale = locale(call, args);
            List<Map<String, Object>> ts = visibleTemplates(call, args);
            List<String> wanted = ids(call, args, "ids", "templateIds");
            List<String> cats = ids(call, args, "list", "categories", "categoryIds");
            List<Map<String, Object>> filtered = new ArrayList<>();
            for (Map<String, Object> t : ts) {
                if (!wanted.isEmpty() && !wanted.contains(t.get("id")) && !wanted.contains(String.valueOf(t.get("tileId")))) {
                    continue;
                }
                if (!cats.isEmpty()) {
                    Map<String, Object> c = null;
                    for (String cat : cats) {
                        Map<String, Object> found = data.category(cat);
                        if (found != null && found.get("id").equals(t.get("categoryId"))) {
                            c = found;
                        }
                    }
                    if (c == null) {
                        continue;
                    }
                }
                filtered.add(t);
            }
            Integer limit = integer(call, args, "limit", "first");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> t : page(filtered, integer(call, args, "offset"), limit == null ? DEFAULT_PAGE : limit)) {
                items.add(edge(call, t, locale));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("__typename", "EffectsPayload");
            m.put("total", (long) filtered.size());
            m.put("items", items);
            return m;
        }, List.of("Entries"), List.of("Entries"));

        // Fonts (FontsQuery: the first `total`; FontsByNameQuery: names containing `name`).
        register((call, args) -> {
            String name = str(call, args, "name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : data.fonts) {
                if (name == null || ((String) f.get("name")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT).trim())) {
                    out.add(data.fontType(f, call.origin));
                }
            }
            return page(out, integer(call, args, "offset"), integer(call, args, "total", "limit"));
        }, List.of("Fonts", "FontsByName"), List.of("AllFonts", "FontsByName"));

        // Music library (GetMusicCategoriesQuery).
        register((call, args) -> {
            boolean isDev = bool(call, args, "isDev");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : data.musicCategories) {
                if (isDev || Boolean.TRUE.equals(c.get("inProd"))) {
                    out.add(data.musicCategory(c, call.origin, locale(call, args)));
                }
            }
            return out;
        }, List.of("GetMusicCategories"), List.of("GetAllMusicCategories"));

        // Google sign-in (UserAuthMutation): keeps the user, hands out a new token.
        register((call, args) -> {
            String googleId = str(call, args, "googleId");
            String email = str(call, args, "email");
            String name = str(call, args, "name");
            if (googleId == null || googleId.isBlank()) {
                throw new GraphQlError("googleId is required", "BAD_USER_INPUT");
            }
            if (email == null || !email.contains("@")) {
                throw new GraphQlError("A valid email is required", "BAD_USER_INPUT");
            }
            String token = newId("tk");
            synchronized (this) {
                Map<String, Object> user = users.get(googleId);
                if (user == null) {
                    user = new LinkedHashMap<>();
                    user.put("__typename", "UserType");
                    // The app's UserProfile fragment is "on User".
                    user.put("__interface", "User");
                    user.put("_id", newId("user"));
                    user.put("googleId", googleId);
                    user.put("createdAt", Instant.now().toString());
                    user.put("isPro", Boolean.FALSE);
                    user.put("utmSource", null);
                    users.put(googleId, user);
                }
                user.put("name", name);
                user.put("email", email);
                String picture = str(call, args, "profilePicture");
                if (picture != null) {
                    user.put("profilePicture", picture);
                } else {
                    user.putIfAbsent("profilePicture", null);
                }
                tokens.put(token, googleId);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("__typename", "AuthPayload");
            m.put("token", token);
            return m;
        }, List.of("UserAuth"), List.of("AddUserFromGoogle"));

        // Session check (UserValidationQuery).
        register((call, args) -> {
            if (call.token == null) {
                return status("Error", "No token");
            }
            return call.user == null ? status("Error", "Invalid token") : status("Success", null);
        }, List.of("UserValidation"), List.of("ValidateToken"));

        // Install-source tag (UpdateUtmSourceMutation).
        register((call, args) -> {
            Map<String, Object> user = requireUser(call);
            String source = str(call, args, "utmSource");
            if (source == null || source.isBlank()) {
                return status("Error", "utmSource is empty");
            }
            synchronized (this) {
                user.put("utmSource", source);
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("googleId", user.get("googleId"));
                tag.put("utmSource", source);
                tag.put("at", Instant.now().toString());
                installSources.add(tag);
            }
            return status("Success", null);
        }, List.of("updateUtmSource"), List.of("UpdateUtmSource"));

        // Exit feedback (AddExitFeedbackMutation): reasons and message; the user when logged in.
        register((call, args) -> {
            List<String> reasons = ids(call, args, "feedbackType", "feedbackTypes");
            if (reasons.isEmpty()) {
                return status("Error", "No feedback type");
            }
            for (String r : reasons) {
                if (!FEEDBACK_TYPES.contains(r)) {
                    return status("Error", "Unknown feedback type " + r);
                }
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("googleId", call.user == null ? null : call.user.get("googleId"));
            entry.put("feedbackType", reasons);
            entry.put("description", str(call, args, "description"));
            entry.put("at", Instant.now().toString());
            synchronized (this) {
                feedback.add(entry);
            }
            return status("Success", null);
        }, List.of("AddExitFeedback"), List.of("AddExitFeedback"));

        // Favourites: add, remove (templateId(s): one id, ids with commas, or a list).
        register((call, args) -> changeFavourites(call, args, true),
                List.of("AddFavoriteTemplates"), List.of("AddFavoriteTemplates"));
        register((call, args) -> changeFavourites(call, args, false),
                List.of("RemoveFavoriteTemplate"), List.of("RemoveFavoriteTemplate"));

        // The user's favourite templates, newest first, paged (page is an offset, as ProfileTabVm sends it).
        register((call, args) -> {
            Map<String, Object> user = requireUser(call);
            List<String> ids;
            synchronized (this) {
                ids = new ArrayList<>(favourites.getOrDefault((String) user.get("googleId"), new LinkedHashSet<>()));
            }
            Collections.reverse(ids);
            String locale = locale(call, args);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : page(ids, integer(call, args, "page", "offset"), integer(call, args, "pageSize", "limit"))) {
                Map<String, Object> t = data.template(id);
                if (t != null) {
                    out.add(data.templateType(t, call.origin, true, locale));
                }
            }
            return out;
        }, List.of("GetFavoriteTemplates"), List.of("FavoriteTemplates"));

        // The logged-in user's profile (GetUserQuery).
        register((call, args) -> {
            Map<String, Object> user = requireUser(call);
            synchronized (this) {
                Map<String, Object> m = new LinkedHashMap<>(user);
                m.put("favoriteCount", (long) favourites.getOrDefault((String) user.get("googleId"), new LinkedHashSet<>()).size());
                return m;
            }
        }, List.of("GetUser"), List.of("User"));

        // Ping with the token (UserRepository.fetchInitialUserPing).
        register((call, args) -> {
            Map<String, Object> user = requireUser(call);
            Map<String, Object> m = new LinkedHashMap<>(user);
            m.put("__typename", "PingPayload");
            m.put("state", "Success");
            m.put("error", null);
            m.put("serverTime", Instant.now().toString());
            m.put("versionCode", (long) versionCode);
            m.put("mustUpdate", mustUpdate);
            return m;
        }, List.of("Ping"), List.of("Ping"));
    }

    private Map<String, Object> changeFavourites(Call call, Map<String, Object> args, boolean add) {
        Map<String, Object> user = requireUser(call);
        List<String> ids = ids(call, args, "templateId", "templateIds", "ids");
        if (ids.isEmpty()) {
            return status("Error", "No template id");
        }
        List<String> known = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> t = findTemplate(id);
            if (t == null) {
                return status("Error", "Unknown template " + id);
            }
            known.add((String) t.get("id"));
        }
        synchronized (this) {
            LinkedHashSet<String> set = favourites.computeIfAbsent((String) user.get("googleId"), k -> new LinkedHashSet<>());
            for (String id : known) {
                if (add) {
                    set.remove(id);
                    set.add(id);
                } else {
                    set.remove(id);
                }
            }
        }
        return status("Success", null);
    }
}
