// The backend stand-in: the app's REST gateway and gateway json, which can't be had, as a small
// server on a loopback port. State lives in memory, seeded from stubs/resources/backend/seed.json;
// every answer is computed from the request and that state, in the envelope {code,msg,data,time}.
// HTTP is served by okhttp's MockWebServer, which can also upgrade /socket.io/ to a websocket on
// the same port (MockResponse.withWebSocketUpgrade).
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ServerSocketFactory;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@SuppressWarnings("unchecked")
public final class Backend {

    /** The one setting that points the app at a stand-in: http://127.0.0.1:<port> */
    public static final String PROPERTY = "sugarbox.backend";
    /** Session expiry: the app clears the user and opens the login page. */
    public static final int EXPIRED = 1000021;

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static String seedText;

    /** What a route answers: the data of the envelope, or a Raw body. */
    public interface Handler {
        Object handle(Req r);
    }

    /** A body sent as it is, without the envelope. */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** A business error: HTTP 200 with {code,msg}. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its query, its JSON body, and the user its bearer token belongs to. */
    public final class Req {
        public final HttpUrl url;
        public final Map<String, Object> body;
        final String token;
        /** The request as it came, e.g. for a multipart body. */
        public final RecordedRequest raw;

        Req(HttpUrl url, Map<String, Object> body, String token, RecordedRequest raw) {
            this.url = url;
            this.body = body;
            this.token = token;
            this.raw = raw;
        }

        public String q(String name) {
            return url.queryParameter(name);
        }

        public String s(String key) {
            Object v = body.get(key);
            return v == null ? null : String.valueOf(v);
        }

        public Map<String, Object> user() {
            Map<String, Object> u = userByToken(token);
            if (u == null) throw new Fail(EXPIRED, "账号过期，请重新登录");
            return u;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private Map<String, Object> state;

    private Backend() {
        QUIET.setLevel(Level.WARNING);
        Accounts.register(this);
        Mine.register(this);
        Wallet.register(this);
        Messages.register(this);
        Home.register(this);
        Mall.register(this);
        Box.register(this);
        Chat.register(this);
        Live.register(this);
        Companion.register(this);
        Sockets.register(this);
        reset();
        server.setServerSocketFactory(new NoDelay());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
    }

    /** Starts a stand-in on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server.start(InetAddress.getByName("127.0.0.1"), port);
        return b;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + b.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Back to the seed: users, sessions, codes and events as at start. */
    public synchronized void reset() {
        try {
            state = (Map<String, Object>) norm(JSON.fromJson(seed()));
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json", e);
        }
    }

    /** The live state (seed sections plus sessions, smsCodes, events, ...), for tests to read or change. */
    public synchronized Map<String, Object> state() {
        return state;
    }

    /** The SMS code last issued to a phone, or null. */
    public synchronized String smsCode(String mobile) {
        Map<String, Object> sent = (Map<String, Object>) map("smsCodes").get(mobile);
        return sent == null ? null : (String) sent.get("code");
    }

    /** Every tracking event posted to /bp/api/bp/add since the last reset, in order. */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(list("events"));
    }

    /** The pay orders issued since the last reset (orderRecordId, kind, paid, ...); a test may set "paid" to true. */
    public synchronized List<Map<String, Object>> orders() {
        return new ArrayList<>(list("payOrders"));
    }

    /** Logs a registered phone in as the SMS login does; answers its token map. */
    public synchronized Map<String, Object> login(String mobile) {
        return Accounts.session(this, userByMobile(mobile));
    }

    /** Sends a socket.io event to the user's open sockets, as the server does on its own. */
    public synchronized void emit(String userId, String event, Object payload) {
        Sockets.emit(this, userById(userId), null, event, payload);
    }

    void on(String route, Handler h) {
        routes.put(route, h);
    }

    synchronized MockResponse serve(RecordedRequest rq) {
        HttpUrl url = rq.getRequestUrl();
        Handler h = routes.get(rq.getMethod() + " " + url.encodedPath());
        if (h == null) h = routes.get(rq.getMethod() + " " + url.encodedPath().replaceFirst("^(/[^/]+/).+", "$1*"));
        if (h == null) return answer(404, envelope(404, "no such endpoint: " + rq.getMethod() + " " + url.encodedPath(), null));
        String auth = rq.getHeader("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        String text = rq.getBody().clone().readString(StandardCharsets.UTF_8);
        try {
            Map<String, Object> body = text.trim().startsWith("{") ? (Map<String, Object>) parse(text) : new LinkedHashMap<>();
            Object out = h.handle(new Req(url, body, token, rq));
            if (out instanceof MockResponse) return (MockResponse) out;
            return answer(200, out instanceof Raw ? ((Raw) out).body : envelope(0, "ok", out));
        } catch (Fail f) {
            return answer(200, envelope(f.code, f.getMessage(), null));
        } catch (IOException e) {
            return answer(400, envelope(400, String.valueOf(e), null));
        } catch (RuntimeException e) {
            return answer(500, envelope(500, String.valueOf(e), null));
        }
    }

    private static MockResponse answer(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJson(body));
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("time", System.currentTimeMillis());
        return m;
    }

    /** Server sockets whose connections send at once: Nagle would hold each body back ~40 ms. */
    private static final class NoDelay extends ServerSocketFactory {
        @Override
        public ServerSocket createServerSocket() throws IOException {
            return new ServerSocket() {
                @Override
                public Socket accept() throws IOException {
                    Socket s = super.accept();
                    s.setTcpNoDelay(true);
                    return s;
                }
            };
        }

        @Override
        public ServerSocket createServerSocket(int port) throws IOException {
            return createServerSocket(port, 50, null);
        }

        @Override
        public ServerSocket createServerSocket(int port, int backlog) throws IOException {
            return createServerSocket(port, backlog, null);
        }

        @Override
        public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
            ServerSocket s = createServerSocket();
            s.bind(new InetSocketAddress(address, port), backlog);
            return s;
        }
    }

    // ---- state helpers

    Map<String, Object> map(String key) {
        return (Map<String, Object>) state.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) state.computeIfAbsent(key, k -> new ArrayList<>());
    }

    Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : list("users")) if (u.get("mobile").equals(mobile)) return u;
        return null;
    }

    Map<String, Object> userById(Object id) {
        for (Map<String, Object> u : list("users")) if (u.get("userId").equals(id)) return u;
        return null;
    }

    Map<String, Object> userByToken(String token) {
        Map<String, Object> s = token == null ? null : (Map<String, Object>) map("sessions").get(token);
        return s == null ? null : userById(s.get("userId"));
    }

    private static String seed() {
        if (seedText == null) {
            try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
                seedText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("backend/seed.json", e);
            }
        }
        return seedText;
    }

    /** A request body as maps and lists; integers too long for a double stay Strings (the app's 19-digit avatar ids). */
    static Object parse(String text) throws IOException {
        return read(JsonReader.of(new Buffer().writeUtf8(text)));
    }

    private static Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> m = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) m.put(in.nextName(), read(in));
                in.endObject();
                return m;
            case BEGIN_ARRAY:
                List<Object> l = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) l.add(read(in));
                in.endArray();
                return l;
            case NUMBER:
                String n = in.nextString();
                return n.matches("-?\\d{16,}") ? n : norm(Double.parseDouble(n));
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                return in.nextNull();
            default:
                return in.nextString();
        }
    }

    /** A deep, mutable copy in which whole numbers are Longs (Moshi reads every number as a Double). */
    static Object norm(Object o) {
        if (o instanceof Map) {
            Map<String, Object> c = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> c.put((String) k, norm(v)));
            return c;
        }
        if (o instanceof List) {
            List<Object> c = new ArrayList<>();
            for (Object v : (List<?>) o) c.add(norm(v));
            return c;
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) return ((Double) o).longValue();
        return o;
    }
}
