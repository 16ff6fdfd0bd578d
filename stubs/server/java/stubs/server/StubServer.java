/*
 * Stand-in for the city's backend, written for this project: a small working replacement of the
 * REST backend the app calls (the real one can't be had). Plain JDK HTTP server
 * (com.sun.net.httpserver) + Gson, state in memory, seed data read from stubs/server/data (JSON,
 * relative to the working directory, i.e. the module root). It answers only the endpoints the app
 * calls, in the JSON of the app's request/response classes, and does the real work: it checks the
 * "Authorization: Token x" header against the tokens it issued, stores what it is sent and
 * computes what it returns.
 *
 * Start: tests use the rule es.obbera.gtaximvtaxand.StubBackend (src/test/java), which calls
 * StubServer.start(0) (a free port, see getPort()/getBaseUrl()), points the app's settings at it and
 * stop()s it after the test. `main` starts it on the port of `server_port` in
 * src/main/assets/config.properties (default 18089) and blocks; from the module root:
 *     mvn -o -q test-compile exec:java -Dexec.mainClass=stubs.server.StubServer -Dexec.classpathScope=test
 *
 * How a feature adds its endpoints (one file + one line):
 *   1. write stubs/server/java/stubs/server/<Feature>Endpoints.java whose constructor takes the
 *      server and registers handlers by path prefix:
 *
 *          public final class FooEndpoints {
 *              private final Map<String, Foo> mFoos = new HashMap<>();   // its in-memory state
 *              FooEndpoints(StubServer server) {
 *                  // the path of the setting's URL (host and query left out), e.g. "/api/foo"
 *                  server.handle(StubServer.path("ws_rest_foo_url"), call -> {
 *                      if (!call.requireToken()) return;          // replied 401 already
 *                      FooRequest req = call.body(FooRequest.class);
 *                      ...
 *                      call.ok(data);                             // {"s":true,...,"d":data}
 *                  });
 *              }
 *          }
 *
 *   2. add ONE line `add(new FooEndpoints(this));` in registerEndpoints() below.
 *
 * Answers: call.ok(data) for success; call.error(code, message) for a refusal the app shows
 * (HTTP 200, "s":false); call.fail(status, ...) for a real HTTP error; requireToken()/requireUser()
 * answer 401 themselves (the app's HttpClient turns it into UnauthorizedException -> code "401").
 *
 * Handlers run one at a time (single worker thread), so their state needs no locks. The longest
 * registered prefix that matches the request path wins; call.rest() is the part after it. A
 * handler that throws gets a 500 answer; one that returns without answering gets a 500 too.
 * Another feature's state is reachable with server.endpoints(FooEndpoints.class).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Seed data folder, relative to the working directory (the module root). */
    public static final String DATA_DIR = "stubs/server/data";

    /** Settings file the app reads; `main` takes the port from it. */
    public static final String CONFIG_FILE = "src/main/assets/config.properties";

    public static final int DEFAULT_PORT = 18089;

    /** Shared Gson (nulls left out, as the app's own Gson does by default). */
    public static final Gson GSON = new GsonBuilder().create();

    /** What a feature's handler implements. */
    public interface Handler {
        void handle(Call call) throws Exception;
    }

    private final HttpServer mHttpServer;
    private final ExecutorService mExecutor;
    /** prefix -> handler; longest prefix wins. */
    private final TreeMap<String, Handler> mHandlers = new TreeMap<>();
    private final List<Object> mEndpoints = new ArrayList<>();

    /** Tokens issued by this server: token -> device uuid (public) or user id (private). */
    private final Map<String, String> mPublicTokens = new HashMap<>();
    private final Map<String, String> mPrivateTokens = new HashMap<>();

    private StubServer(int port) throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mExecutor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        mHttpServer.setExecutor(mExecutor);
        mHttpServer.createContext("/", this::dispatch);
        registerEndpoints();
    }

    /** Every feature's endpoints, one line each. */
    private void registerEndpoints() {
        add(new StartupEndpoints(this));
        add(new FareEndpoints(this));
        add(new AccountEndpoints(this));
        add(new MapEndpoints(this));
        add(new SurveyEndpoints(this));
        add(new NewsEndpoints(this));
        add(new SafelyEndpoints(this));
        add(new LostObjectEndpoints(this));
        add(new DriverEndpoints(this));
        add(new TripEndpoints(this));
        add(new FixedPriceEndpoints(this));
        add(new ClaimEndpoints(this));
        // add(new XxxEndpoints(this)); one line per feature, above this comment
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.mHttpServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server can't listen on port " + port, e);
        }
    }

    public void stop() {
        mHttpServer.stop(0);
        mExecutor.shutdownNow();
    }

    public int getPort() {
        return mHttpServer.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:18089 (what the settings call backend_url). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public static void main(String[] args) throws Exception {
        String port = setting("server_port");
        StubServer server = start(port == null ? DEFAULT_PORT : Integer.parseInt(port.trim()));
        System.out.println("stub server listening on " + server.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- the app's settings

    private static Properties sSettings;

    /** A value of the app's settings (src/main/assets/config.properties), or null. */
    public static synchronized String setting(String key) {
        if (sSettings == null) {
            sSettings = new Properties();
            try (Reader reader = Files.newBufferedReader(Paths.get(CONFIG_FILE), StandardCharsets.UTF_8)) {
                sSettings.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("settings missing: " + Paths.get(CONFIG_FILE).toAbsolutePath(), e);
            }
        }
        return sSettings.getProperty(key);
    }

    /** The path a setting's URL names: "/api/fares?date=%s" and "http://127.0.0.1:18089/map/x" give "/api/fares", "/map/x". */
    public static String path(String key) {
        String url = setting(key);
        if (url == null) {
            throw new IllegalArgumentException("no setting " + key);
        }
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int slash = url.indexOf('/', scheme + 3);
            url = slash < 0 ? "/" : url.substring(slash);
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    // ---------------------------------------------------------------- registration

    /** Keeps a feature's endpoints object (its constructor registered its handlers). */
    private void add(Object endpoints) {
        mEndpoints.add(endpoints);
    }

    /** Registers a handler for every path starting with prefix (e.g. "/api/device"). */
    public void handle(String prefix, Handler handler) {
        if (mHandlers.put(prefix, handler) != null) {
            throw new IllegalStateException("two handlers for " + prefix);
        }
    }

    /** Another feature's endpoints object, to reach its state. */
    public <T> T endpoints(Class<T> type) {
        for (Object endpoints : mEndpoints) {
            if (type.isInstance(endpoints)) {
                return type.cast(endpoints);
            }
        }
        throw new IllegalArgumentException("not registered: " + type.getName());
    }

    // ---------------------------------------------------------------- tokens

    /** Issues a new public token for a registered device. */
    public String issuePublicToken(String deviceUuid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mPublicTokens.put(token, deviceUuid);
        return token;
    }

    /** Issues a new private token for a logged-in user. */
    public String issuePrivateToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mPrivateTokens.put(token, userId);
        return token;
    }

    /** Ends a private token (log-out, account removal). */
    public void revokePrivateToken(String token) {
        mPrivateTokens.remove(token);
    }

    public boolean isIssuedToken(String token) {
        return token != null && (mPublicTokens.containsKey(token) || mPrivateTokens.containsKey(token));
    }

    /** The user a private token belongs to, or null. */
    public String userOfToken(String token) {
        return token == null ? null : mPrivateTokens.get(token);
    }

    // ---------------------------------------------------------------- seed data

    /** Reads stubs/server/data/<name> into the given type. */
    public static <T> T data(String name, Class<T> type) {
        Path path = Paths.get(DATA_DIR, name);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("seed data missing: " + path.toAbsolutePath(), e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String prefix = null;
        for (String candidate : mHandlers.descendingKeySet()) {
            if (path.startsWith(candidate)) {
                prefix = candidate;
                break;
            }
        }
        Call call = new Call(this, exchange, prefix == null ? path : path.substring(prefix.length()));
        try {
            if (prefix == null) {
                call.fail(404, "404", "Not found: " + path);
            } else {
                mHandlers.get(prefix).handle(call);
                if (!call.mReplied) {
                    call.fail(500, "500", "No answer for " + exchange.getRequestMethod() + " " + path);
                }
            }
        } catch (Exception e) {
            if (!call.mReplied) {
                call.fail(500, "500", String.valueOf(e));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * One request and its answer. Answers use the app's GenericResponse envelope:
     * {"s": success, "c": status code, "m": status message, "d": data}.
     */
    public static final class Call {

        /** Envelope keys, as GenericResponse's @SerializedName. */
        public static final String KEY_SUCCESS = "s";
        public static final String KEY_CODE = "c";
        public static final String KEY_MESSAGE = "m";
        public static final String KEY_DATA = "d";

        private final StubServer mServer;
        private final HttpExchange mExchange;
        private final String mRest;
        private String mBody;
        private boolean mReplied;

        private Call(StubServer server, HttpExchange exchange, String rest) {
            mServer = server;
            mExchange = exchange;
            mRest = rest;
        }

        public StubServer server() {
            return mServer;
        }

        /** GET, POST, PUT, DELETE ... */
        public String method() {
            return mExchange.getRequestMethod();
        }

        public boolean is(String method) {
            return method().equalsIgnoreCase(method);
        }

        /** The whole path, e.g. /api/device. */
        public String path() {
            return mExchange.getRequestURI().getPath();
        }

        /** The part of the path after the registered prefix ("" when it matches exactly). */
        public String rest() {
            return mRest;
        }

        /** A query parameter, decoded, or null. */
        public String query(String name) {
            String raw = mExchange.getRequestURI().getRawQuery();
            if (raw == null) {
                return null;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        public String header(String name) {
            return mExchange.getRequestHeaders().getFirst(name);
        }

        /** The X-GTAXI-UUID header MyHttpClient sends, or null. */
        public String deviceUuid() {
            return header("X-GTAXI-UUID");
        }

        /** The x of "Authorization: Token x", or null. */
        public String token() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Token ")) {
                return null;
            }
            return auth.substring("Token ".length()).trim();
        }

        /** True if the call carries a token this server issued (public or private); else answers 401. */
        public boolean requireToken() throws IOException {
            if (mServer.isIssuedToken(token())) {
                return true;
            }
            fail(401, "401", "Unauthorized");
            return false;
        }

        /** The user id of the call's private token; else answers 401 and returns null. */
        public String requireUser() throws IOException {
            String user = mServer.userOfToken(token());
            if (user == null) {
                fail(401, "401", "Unauthorized");
            }
            return user;
        }

        /** The raw request body ("" when none). */
        public String body() throws IOException {
            if (mBody == null) {
                try (InputStream in = mExchange.getRequestBody()) {
                    mBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return mBody;
        }

        /** The request body read into one of the app's request classes (or any Gson type). */
        public <T> T body(Class<T> type) throws IOException {
            return GSON.fromJson(body(), type);
        }

        /** The request body as a JSON object ({} when empty). */
        public JsonObject json() throws IOException {
            String body = body();
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** 200 with a successful envelope; data (any Gson-serialisable object or null) goes in "d". */
        public void ok(Object data) throws IOException {
            JsonObject envelope = new JsonObject();
            envelope.addProperty(KEY_SUCCESS, true);
            envelope.addProperty(KEY_CODE, "200");
            envelope.addProperty(KEY_MESSAGE, "OK");
            if (data != null) {
                envelope.add(KEY_DATA, GSON.toJsonTree(data));
            }
            json(200, envelope);
        }

        /**
         * 200 with a failed envelope: an answer the app reads (its task copies the message and
         * code into the task response). For refusals the app sees, e.g. "unknown device".
         */
        public void error(String code, String message) throws IOException {
            fail(200, code, message);
        }

        /**
         * An HTTP error status (with a failed envelope as body). The app's HttpClient throws on any
         * status outside 2xx (UnauthorizedException for 401), so the app gets no message.
         */
        public void fail(int httpStatus, String code, String message) throws IOException {
            JsonObject envelope = new JsonObject();
            envelope.addProperty(KEY_SUCCESS, false);
            envelope.addProperty(KEY_CODE, code);
            envelope.addProperty(KEY_MESSAGE, message);
            json(httpStatus, envelope);
        }

        /** Any JSON body as it is (for answers that are not in the envelope, e.g. map services). */
        public void json(int httpStatus, Object body) throws IOException {
            send(httpStatus, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public void send(int httpStatus, String contentType, byte[] bytes) throws IOException {
            if (mReplied) {
                throw new IllegalStateException("answered twice");
            }
            mReplied = true;
            mExchange.getResponseHeaders().set("Content-Type", contentType);
            mExchange.sendResponseHeaders(httpStatus, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = mExchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }
}
