// The backend stand-in's socket.io side, on the HTTP port: GET /socket.io/ upgrades to a websocket
// that speaks Engine.IO 4 with Socket.IO packets, as socket.io-client 2.x does: the open packet,
// the namespace connect (40), server pings (2) answered by pongs (3), client events
// 42<ackId>["EVENT",payload] answered by 43<ackId>[...], and server events 42["EVENT",payload].
// The user is the one of the handshake's "Authorization=Bearer <token>", the character the one of
// its avatarId. CLIENT_TEXT_CHAT_EVENT goes to Chat.onText; what follows the ack (value updates,
// the typing prompt, the reply) is sent a moment after it. A voice call's request
// (CLIENT_VOICE_CALL_CONNECT_HINT_EVENT) goes to Chat.onCall, its hang-up (VOICE_CALL_HANG_UP_EVENT)
// to Chat.onHangUp, a line said on it (CLIENT_VOICE_CHAT_EVENT) to Chat.onVoice.
package stubs.backend;

import static stubs.backend.Accounts.m;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Sockets {

    private static final long PING_MS = 25_000, AFTER_MS = 50;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socket-timer");
        t.setDaemon(true);
        return t;
    });

    /** One connection: its websocket, the token and character of its handshake. */
    static final class Conn {
        final String sid = UUID.randomUUID().toString(), token, avatarId;
        WebSocket ws;
        Object userId;
        ScheduledFuture<?> ping;

        Conn(String token, String avatarId) {
            this.token = token;
            this.avatarId = avatarId;
        }
    }

    static void register(Backend b) {
        b.on("GET /socket.io/", r -> upgrade(b, r));
    }

    /** The connections that joined the namespace since the last reset. */
    private static List<Conn> conns(Backend b) {
        return (List<Conn>) b.state().computeIfAbsent("sockets", k -> new ArrayList<Conn>());
    }

    private static Object upgrade(Backend b, Req r) {
        if (!"4".equals(r.q("EIO")) || !"websocket".equals(r.q("transport"))) throw new Fail(400, "只支持 EIO=4 的 websocket");
        String auth = r.q("Authorization");
        String avatarId = r.q("avatarId");
        Conn c = new Conn(auth == null ? null : auth.replaceFirst("^Bearer[ +]", "").trim(), "null".equals(avatarId) ? null : avatarId);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                c.ws = ws;
                ws.send("0" + Backend.JSON.toJson(m("sid", c.sid, "upgrades", List.of(), "pingInterval", PING_MS, "pingTimeout", 20_000, "maxPayload", 1_000_000)));
                c.ping = TIMER.scheduleAtFixedRate(() -> ws.send("2"), PING_MS, PING_MS, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (b) {
                    packet(b, c, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                closed(b, c);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                closed(b, c);
            }
        });
    }

    private static void closed(Backend b, Conn c) {
        if (c.ping != null) c.ping.cancel(false);
        synchronized (b) {
            conns(b).remove(c);
        }
    }

    /** One Engine.IO packet from the client. */
    private static void packet(Backend b, Conn c, String text) {
        if (text.equals("2")) c.ws.send("3");
        if (text.startsWith("40")) {
            Map<String, Object> u = b.userByToken(c.token);
            if (u == null) {
                c.ws.send("44" + Backend.JSON.toJson(m("message", "账号过期，请重新登录")));
                return;
            }
            c.userId = u.get("userId");
            conns(b).add(c);
            c.ws.send("40" + Backend.JSON.toJson(m("sid", c.sid)));
        } else if (text.startsWith("41")) {
            conns(b).remove(c);
        } else if (text.startsWith("42")) {
            int i = 2;
            while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
            String ackId = text.substring(2, i);
            Object ack;
            Map<String, Object> msg = null;
            try {
                List<Object> args = (List<Object>) Backend.parse(text.substring(i));
                Object payload = args.size() > 1 ? args.get(1) : null;
                msg = (Map<String, Object>) (payload instanceof String ? Backend.parse((String) payload) : payload);
                ack = event(b, c, (String) args.get(0), msg);
            } catch (Fail f) {
                send(c, "SERVER_EXCEPTION", m("code", f.code, "msg", f.getMessage()));
                ack = m("id", null, "requestId", msg == null ? null : String.valueOf(msg.get("requestId")), "showTimeFlag", "0");
            } catch (IOException | RuntimeException e) {
                send(c, "SERVER_EXCEPTION", m("code", 400, "msg", String.valueOf(e)));
                ack = m("id", null, "requestId", msg == null ? null : String.valueOf(msg.get("requestId")), "showTimeFlag", "0");
            }
            if (!ackId.isEmpty()) c.ws.send("43" + ackId + Backend.JSON.toJson(List.of(ack)));
        }
    }

    /** A client event; answers the ack's argument. The payload of a chat message comes as its JSON in a string. */
    private static Object event(Backend b, Conn c, String name, Map<String, Object> msg) {
        Map<String, Object> u = b.userByToken(c.token);
        if (u == null || !conns(b).contains(c)) throw new Fail(Backend.EXPIRED, "账号过期，请重新登录");
        if (c.avatarId == null) throw new Fail(2000, "角色不存在");
        switch (name) {
            case "CLIENT_TEXT_CHAT_EVENT": return Chat.onText(b, u, c.avatarId, msg);
            case "CLIENT_VOICE_CALL_CONNECT_HINT_EVENT": return Chat.onCall(b, u, c.avatarId, msg);
            case "VOICE_CALL_HANG_UP_EVENT": return Chat.onHangUp(u, c.avatarId, msg);
            case "CLIENT_VOICE_CHAT_EVENT": return Chat.onVoice(b, u, c.avatarId, msg);
            default: throw new Fail(404, "未知事件: " + name);
        }
    }

    private static void send(Conn c, String event, Object payload) {
        c.ws.send("42" + Backend.JSON.toJson(List.of(event, payload)));
    }

    /** Sends a server event to the user's connections (to those with that character, when given). */
    static void emit(Backend b, Map<String, Object> u, Object avatarId, String event, Object payload) {
        for (Conn c : conns(b))
            if (c.userId.equals(u.get("userId")) && (avatarId == null || String.valueOf(avatarId).equals(c.avatarId))) send(c, event, payload);
    }

    /** Whether the user has a chat with that character open. */
    static boolean open(Backend b, Map<String, Object> u, Object avatarId) {
        for (Conn c : conns(b)) if (c.userId.equals(u.get("userId")) && String.valueOf(avatarId).equals(c.avatarId)) return true;
        return false;
    }

    /** Runs a step of a conversation a moment later, after the ack has gone out. */
    static void after(Backend b, Runnable step) {
        TIMER.schedule(() -> {
            synchronized (b) {
                step.run();
            }
        }, AFTER_MS, TimeUnit.MILLISECONDS);
    }
}
