/*
 * Stand-in for the app's quiz API server, which can't be had here: it serves the same endpoints
 * from stubs/server/data/quiz-data.json and the files beside it.
 */
package quizapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's quiz API server, which can't be had here.
 *
 * <p>It answers the same POST endpoints under {@code /newsite/index.php/Webservice/}
 * (getBanners, getCategories, getData, getResult) and serves banner images and PDFs under
 * {@code /files/}. Every reply is computed from {@code stubs/server/data/quiz-data.json} and the
 * files in {@code stubs/server/data/files/} (paths relative to the working directory, i.e. the
 * project root). It binds 127.0.0.1 only.
 *
 * <p>Run: {@code java -cp <gson jar>:<classes> quizapi.QuizApiServer [port]} (default port 8080).
 */
public final class QuizApiServer {

    private static final String API_PATH = "/newsite/index.php/Webservice/";
    private static final String FILES_PATH = "/files/";
    private static final Set<String> ENDPOINTS = Set.of("getBanners", "getCategories", "getData", "getResult");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path filesDir;
    private final JsonObject data;

    /** An error reply: HTTP status code plus {"status": message}. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private QuizApiServer(HttpServer http, ExecutorService pool, Path dataDir, JsonObject data) {
        this.http = http;
        this.pool = pool;
        this.filesDir = dataDir.resolve("files");
        this.data = data;
    }

    /** Binds 127.0.0.1:port (0 = any free port), serving from stubs/server/data, and starts. */
    public static QuizApiServer start(int port) throws IOException {
        Path dataDir = Paths.get("stubs", "server", "data");
        JsonObject data;
        try (Reader in = Files.newBufferedReader(dataDir.resolve("quiz-data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "quiz-api");
            t.setDaemon(true);
            return t;
        });
        QuizApiServer server = new QuizApiServer(http, pool, dataDir, data);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        QuizApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Quiz API stand-in serving at " + server.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(FILES_PATH)) {
                serveFile(ex, path.substring(FILES_PATH.length()));
                return;
            }
            String name = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : "";
            if (!ENDPOINTS.contains(name)) throw new ApiError(404, "Unknown endpoint");
            if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(405, "Method not allowed");
            JsonElement body = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            sendJson(ex, 200, dispatch(name, body, ex));
        } catch (ApiError e) {
            sendJson(ex, e.code, status(e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, status("Internal error: " + e));
        } finally {
            ex.close();
        }
    }

    private JsonElement dispatch(String name, JsonElement body, HttpExchange ex) {
        if (name.equals("getResult")) {
            if (!body.isJsonArray()) throw new ApiError(400, "Malformed request");
            return getResult(body.getAsJsonArray());
        }
        if (!body.isJsonObject()) throw new ApiError(400, "Malformed request");
        JsonObject req = body.getAsJsonObject();
        if (!knownPackage(req)) return failure();
        switch (name) {
            case "getBanners": return getBanners(ex);
            case "getCategories": return getCategories(req);
            default: return getData(req, ex);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) throw new ApiError(405, "Method not allowed");
        Path file = filesDir.resolve(name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")
                || !Files.isRegularFile(file)) {
            throw new ApiError(404, "No such file");
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static JsonElement parse(String text) {
        try {
            JsonElement e = GSON.fromJson(text, JsonElement.class);
            if (e == null || !(e.isJsonObject() || e.isJsonArray())) throw new ApiError(400, "Malformed request");
            return e;
        } catch (JsonParseException e) {
            throw new ApiError(400, "Malformed request");
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- endpoints ----

    /** Where /files/ is, as the client reached this server (Host header), else 127.0.0.1:port. */
    private String filesUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + FILES_PATH;
    }

    private JsonElement getBanners(HttpExchange ex) {
        String filesUrl = filesUrl(ex);
        JsonArray result = new JsonArray();
        for (JsonObject banner : all("banners")) {
            JsonObject o = new JsonObject();
            o.addProperty("image", filesUrl + banner.get("image").getAsString());
            o.addProperty("link", banner.get("link").getAsString());
            result.add(o);
        }
        return success(result);
    }

    private JsonElement getCategories(JsonObject req) {
        String id = requiredCategoryId(req);
        if (!id.equals("0")) category(id);
        JsonArray result = new JsonArray();
        for (JsonObject c : where("categories", "parentId", id)) {
            JsonObject o = new JsonObject();
            for (String key : List.of("id", "name", "type")) o.add(key, c.get(key));
            o.addProperty("subCategory", where("categories", "parentId", c.get("id").getAsString()).size());
            result.add(o);
        }
        return success(result);
    }

    private JsonElement getData(JsonObject req, HttpExchange ex) {
        String id = requiredCategoryId(req);
        String type = category(id).get("type").getAsString();
        JsonArray list = new JsonArray();
        switch (type) {
            case "mcq":
                for (JsonObject q : where("questions", "categoryId", id)) {
                    list.add(pick(q, "id", "question", "option1", "option2", "option3", "option4", "answer", "categoryId"));
                }
                break;
            case "html":
                List<JsonObject> content = where("contents", "categoryId", id);
                if (!content.isEmpty()) return success(pick(content.get(0), "value"));
                break;
            case "oneliner":
                for (JsonObject o : where("oneliners", "categoryId", id)) list.add(pick(o, "data"));
                break;
            case "pdf":
                String filesUrl = filesUrl(ex);
                for (JsonObject d : where("documents", "categoryId", id)) {
                    JsonObject o = pick(d, "title");
                    o.addProperty("file", filesUrl + d.get("file").getAsString());
                    o.add("password", d.get("password"));
                    list.add(o);
                }
                break;
            default:
                break;
        }
        if (list.size() == 0) throw new ApiError(400, "No data for category " + id);
        return success(list);
    }

    private JsonElement getResult(JsonArray answers) {
        JsonObject reply = new JsonObject();
        JsonArray result = new JsonArray();
        int total = 0;
        if (answers.size() > 0 && !knownPackage(object(answers.get(0)))) return failure();
        for (JsonElement e : answers) {
            JsonObject a = object(e);
            String mcqId = string(a, "mcqId");
            List<JsonObject> found = mcqId == null ? List.of() : where("questions", "id", mcqId);
            if (found.isEmpty()) throw new ApiError(404, "Unknown question " + mcqId);
            JsonObject q = found.get(0);
            String answer = string(a, "answer");
            JsonElement attemptEl = a.get("isattempt");
            boolean attempt = attemptEl != null && attemptEl.isJsonPrimitive() && attemptEl.getAsBoolean();
            String correct = q.get("answer").getAsString();
            if (attempt && correct.equals(answer)) total++;
            JsonObject o = new JsonObject();
            o.addProperty("attempt", attempt);
            o.addProperty("userAnswer", answer == null ? "" : answer);
            for (String key : List.of("question", "option1", "option2", "option3", "option4")) o.add(key, q.get(key));
            o.addProperty("correctAnswer", correct);
            o.add("description", q.get("description"));
            result.add(o);
        }
        reply.add("result", result);
        reply.addProperty("total", total);
        return reply;
    }

    // ---- data helpers ----

    private boolean knownPackage(JsonObject req) {
        return data.get("packageName").getAsString().equals(string(req, "packageName"));
    }

    private static String requiredCategoryId(JsonObject req) {
        String id = string(req, "categoryId");
        if (id == null) throw new ApiError(400, "categoryId is required");
        return id;
    }

    private JsonObject category(String id) {
        List<JsonObject> found = where("categories", "id", id);
        if (found.isEmpty()) throw new ApiError(404, "Unknown category " + id);
        return found.get(0);
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(table)) if (value.equals(string(row, key))) rows.add(row);
        return rows;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.get(key));
        return o;
    }

    private static JsonObject object(JsonElement e) {
        if (!e.isJsonObject()) throw new ApiError(400, "Malformed request");
        return e.getAsJsonObject();
    }

    /** A primitive member as a string; null when absent or JSON null. */
    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new ApiError(400, "Malformed request");
        return e.getAsString();
    }

    private static JsonObject success(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.add("result", result);
        return o;
    }

    private static JsonObject failure() {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        return o;
    }

    private static JsonObject status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", message);
        return o;
    }
}
