// Stand-in for the documents server the app talks to (DocumentRepository's paths): in memory, seeded
// from seed.json, on 127.0.0.1 at a free or given port. JSON through kotlinx-serialization-json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DocumentsServer {
    /** An answer other than 200: the status and a message sent as {"error": message}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Doc {
        final String id;
        String title, header = "", footer = "";
        JsonArray blocks;
        final List<JsonObject> versions = new ArrayList<>();

        Doc(String id, String title, JsonArray blocks) {
            this.id = id;
            this.title = title;
            this.blocks = blocks;
        }
    }

    private static final Pattern DOC_PATH = Pattern.compile("/api/documents/([^/]+)/(blocks|meta|versions|restore)");

    private final HttpServer http;
    private final JsonObject user;
    private final JsonObject updates;
    private final JsonArray drive;
    private final Map<String, Doc> docs = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    private int nextId = 1;
    private long lastTs;

    private DocumentsServer(JsonObject seed, int port) throws IOException {
        user = (JsonObject) seed.get("user");
        updates = (JsonObject) seed.get("updates");
        drive = (JsonArray) seed.get("drive");
        for (JsonElement d : (JsonArray) seed.get("documents")) {
            JsonObject o = (JsonObject) d;
            newDoc(str(o, "title"), textBlocks(str(o, "text")));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server seeded from seed.json (system property documents.seed, the classpath, or stubs/server/); port 0 picks a free one. */
    public static DocumentsServer start(int port) throws IOException {
        String path = System.getProperty("documents.seed");
        String text;
        InputStream in = DocumentsServer.class.getResourceAsStream("seed.json");
        if (path == null && in != null) {
            try (in) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } else {
            text = Files.readString(Path.of(path != null ? path : "stubs/server/seed.json"));
        }
        return new DocumentsServer((JsonObject) Json.Default.parseToJsonElement(text), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests came for this method and path, e.g. "GET /api/me". */
    public synchronized int count(String request) {
        return served.getOrDefault(request, 0);
    }

    /** Runs until killed; the argument is the port (default 8080, 0 for a free one). */
    public static void main(String[] args) throws IOException {
        DocumentsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (this) {
            served.merge(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), 1, Integer::sum);
        }
        int status = 200;
        JsonElement answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), body.isEmpty() ? null : body,
                    ex.getRequestHeaders().getFirst("Authorization"));
        } catch (Fail f) {
            status = f.status;
            answer = obj("error", f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = obj("error", "bad request: " + e.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    synchronized JsonElement route(String method, String path, String body, String auth) {
        JsonObject in = body == null ? obj() : (JsonObject) Json.Default.parseToJsonElement(body);
        if (path.equals("/api/auth/native-login")) {
            need(method, "POST");
            if (!str(user, "email").equalsIgnoreCase(String.valueOf(str(in, "email")))
                    || !str(user, "password").equals(str(in, "password"))) {
                throw new Fail(401, "wrong email or password");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, str(user, "email"));
            return obj("token", token, "user", me(), "plan_label", str(user, "plan_label"));
        }
        if (path.equals("/api/updates")) {
            need(method, "GET");
            return updates;
        }
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.containsKey(auth.substring(7))) {
            throw new Fail(401, "sign in first");
        }
        switch (path) {
            case "/api/me":
                need(method, "GET");
                return me();
            case "/api/documents":
                if (method.equals("GET")) {
                    List<Object> list = new ArrayList<>();
                    for (Doc d : docs.values()) list.add(obj("id", d.id, "title", d.title, "blocks", d.blocks.size()));
                    return obj("documents", list);
                }
                need(method, "POST");
                List<JsonElement> made = new ArrayList<>();
                for (JsonElement p : (JsonArray) ((JsonObject) in.get("content")).get("content")) {
                    StringBuilder text = new StringBuilder();
                    JsonElement inline = ((JsonObject) p).get("content");
                    if (inline instanceof JsonArray) {
                        for (JsonElement t : (JsonArray) inline) text.append(String.valueOf(str((JsonObject) t, "text")));
                    }
                    made.add(textBlock(text.toString()));
                }
                String title = str(in, "title");
                return obj("id", newDoc(title == null || title.isBlank() ? "Untitled" : title, new JsonArray(made)).id);
            case "/api/drive/files":
                need(method, "GET");
                List<Object> files = new ArrayList<>();
                for (JsonElement f : drive) {
                    Map<String, JsonElement> listed = new LinkedHashMap<>((JsonObject) f);
                    listed.remove("text");
                    files.add(new JsonObject(listed));
                }
                return obj("files", files);
            case "/api/drive/import":
                need(method, "POST");
                for (JsonElement f : drive) {
                    JsonObject file = (JsonObject) f;
                    if (String.valueOf(str(file, "id")).equals(str(in, "file_id"))) {
                        String name = str(file, "title");
                        return obj("id", newDoc(name == null ? "Untitled" : name, textBlocks(str(file, "text"))).id);
                    }
                }
                throw new Fail(404, "no such drive file");
            default:
        }
        Matcher m = DOC_PATH.matcher(path);
        if (!m.matches()) throw new Fail(404, "no such path " + path);
        Doc doc = docs.get(m.group(1));
        if (doc == null) throw new Fail(404, "no such document");
        switch (m.group(2)) {
            case "blocks":
                if (method.equals("GET")) {
                    return obj("id", doc.id, "title", doc.title, "blocks", doc.blocks, "header", doc.header, "footer", doc.footer);
                }
                need(method, "PUT");
                JsonArray blocks = (JsonArray) in.get("blocks");
                if (blocks == null) throw new Fail(400, "blocks missing");
                if (str(in, "title") != null) doc.title = str(in, "title");
                doc.blocks = blocks;
                long ts = Math.max(System.currentTimeMillis(), lastTs + 1);
                lastTs = ts;
                doc.versions.add(obj("ts", ts, "saved", Instant.ofEpochMilli(ts).toString(), "title", doc.title, "blocks", blocks));
                return obj("ok", true, "ts", ts);
            case "meta":
                need(method, "PUT");
                doc.header = String.valueOf(str(in, "header"));
                doc.footer = String.valueOf(str(in, "footer"));
                return obj("ok", true);
            case "versions":
                need(method, "GET");
                List<Object> versions = new ArrayList<>();
                for (JsonObject v : doc.versions) versions.add(obj("ts", v.get("ts"), "saved", v.get("saved")));
                return obj("versions", versions);
            default:
                need(method, "POST");
                for (JsonObject v : doc.versions) {
                    if (str(v, "ts").equals(str(in, "ts"))) {
                        doc.title = str(v, "title");
                        doc.blocks = (JsonArray) v.get("blocks");
                        return obj("ok", true, "title", doc.title);
                    }
                }
                throw new Fail(404, "no version with that ts");
        }
    }

    private JsonObject me() {
        return obj("email", str(user, "email"), "name", str(user, "name"), "plan_label", str(user, "plan_label"));
    }

    private Doc newDoc(String title, JsonArray blocks) {
        Doc doc = new Doc("d" + nextId++, title, blocks);
        docs.put(doc.id, doc);
        return doc;
    }

    /** One text block per line of the text. */
    static JsonArray textBlocks(String text) {
        List<JsonElement> blocks = new ArrayList<>();
        for (String line : (text == null ? "" : text).split("\n", -1)) blocks.add(textBlock(line));
        return new JsonArray(blocks);
    }

    /** The block the editor reads: {"kind":"text","html":"<p>escaped text</p>"}. */
    static JsonObject textBlock(String text) {
        return obj("kind", "text", "html", "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>");
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new Fail(405, method + " not allowed here");
    }

    /** A primitive's content (a JSON string or number as text), null when missing or not a primitive. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
    }

    /** An object from key, value pairs; values are elements, strings, numbers, booleans or lists of those. */
    static JsonObject obj(Object... kv) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], json(kv[i + 1]));
        return new JsonObject(map);
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return JsonElementKt.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            List<JsonElement> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(json(o));
            return new JsonArray(out);
        }
        return v == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(v.toString());
    }
}
