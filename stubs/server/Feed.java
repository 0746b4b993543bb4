// Replaces the app's backend: the loopback WebSocket feed (sign check, quotes, history, settlement and account pushes).
package server;

import static server.Backend.GSON;
import static server.Backend.m;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class Feed extends WebSocketServer {

    /** Private half of the key pair whose public half RSAUtils encrypts the socket sign with. */
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCk1hYgEJwdiAQ6gw07Rdf6KN1yjcSPD+dbHG/ucoTixjgA0hdsCUATP31maj8pCAZxMi9VqrMixX3Yv7E1pvW7/PqBnNCBnAoV+2iy+J5maCE31ydbmeqJXR4puyBExGBGM8fPa7d0i0/lWmDE1Zyn+Txd2cGQonl17pN90/1L5t0wrAzI/z/aTJ7gBnB3/EO/pgyGMKR/cH+EXmd8sW92YSkeixNr2YKJ8ARoJTs1TNH5acPke05oUJv7aFCFLJ5d5kN2YI5h+8jGoRA+FDi9z7ujc17TBwJCVmlMrKbcMlvemxuPqP7D34AlYfayPXHiSMNGzR0uztjFyB4894s5AgMBAAECggEACsMCc0n6U1BBzGspdjz3XpkD6jp4wolchr2KzkPSSrb7yYvt5QsOkKMkxga6RGzGdOX8oqhwJR1FO906DeFuaj1YQpWRJGEiZHCDU6n5N4DlaE6m/mtEXX8DnOBfeTXj/jlbun5THiwJRZVau4chwPK7/vmcUlvVN76hiQXJ5AZd0eugP7/LS9kbDNqOnQFJXVrqNzwBWeadhgZNE9KSYcoaK7eWV9WkMLruBzBhWqk5LdXcmFoKaH7CO+x+oLIEh3hvWnPEYub1OeT2bduS5Xjhv3nF+pBJe+742cbzwYnfuy5RptnCgIazUxrWSvhsUMndJA1QXs8hFsiFsjFxHQKBgQDo80NDlkFK7g6IL3ScFkhqP9r9WILwcMNbpNgDffGv6BXOv4sk3YYWsO429QfPMkJ7/8hsKVrsdQSj4f2PZrD8PzxCr8OZFmXVwoTV6A9T/tnqdYSnz5PzLiJHDolt4M017F0DN/YYmCOs01RyMcSLdjQmHwFu/wE2Wo3g+L/WPQKBgQC1JXcil7BEjH1V6whbHckv3v8us0CB6PSFwzSn7OFzVwqxikG6FthdAJ9lTrapDTElQSuSBegU20eeIhQpWPVnqoFUK+JTkCkvQmHw553ZoTFdgWy8WSA4e8IMv6cSe0pEpqiafmob7Ssxq4UM2izeRcc6L4+0din9L+JGUWMUrQKBgF/r22S3OEeMYvt83v1ux37IsHnlunUbWbYg2LoHYD/YxzIM+VTCyvYJAO4sU3zj6zB4EKVJGiGHxdNduTUVSgd0WnHzQg2FhYVRxbT3C2jA5iZ/IZKgDQHzmzW7LKfMC3QK0foDTxitfPMrSfiDubTbhXm1BrgX1P32p7lddFDZAoGBAJ9qYETuL260IJ0bIRhmxyY83l/v2kY5h++r0cwymFnT8RI7dQpajoCSSrRyKCfv9x8tEjYIwqyQKZ/Np+aXZiicEgLMN/qINOZlSiIjA3SB+hqrCtFashNjPmvPwi1umPZ/oION2r3G46trocSkwLW/vMvFDXeoQd2SZVSyzTplAoGACxkuI2aB192l9fCB7AOkU+8FYUvbruddKn2X4KMcNyZzjAUMAPxRpmFtm17JPTts2HCOKHEnYD4V1QAZpVIbyKr9bPX+Uhp/CYc7NF1VcNotwm/raptJ/2W57dfmKF3g0xnco1Y3Ye3T2VHMUURegV67T+XIt+BtlKWxEH3Se3A=";

    static final class Conn {
        Store.Account user;
        String symbol = "", token = "";
        /** Set by a test: the server stops answering and pushing on this connection, as a stalled link would. */
        volatile boolean mute;
    }

    private final Store s;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
    private long ticks;

    Feed(InetSocketAddress address, Store s) {
        super(address);
        this.s = s;
        setReuseAddr(true);
    }

    /** The client's text encoding with rotation type 7 and shift 0: Base64("F" + hex(Base64(text))). */
    static String encode(String text) {
        StringBuilder sb = new StringBuilder("F");
        for (byte b : Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Decrypts the sign; returns its fields, or null when it is not one of ours. */
    static Map<String, String> sign(String sign) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
            return query(new String(c.doFinal(Base64.getMimeDecoder().decode(sign.replace(' ', '+').replace('-', '+').replace('_', '/'))), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, String> query(String q) {
        Map<String, String> out = new HashMap<>();
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                String v = kv.substring(i + 1);
                out.put(kv.substring(0, i), v.contains("%") ? java.net.URLDecoder.decode(v, StandardCharsets.UTF_8) : v);
            }
        }
        return out;
    }

    /** Binds the connection to the account named by userId/accountNumber/sign; false when the sign or token is wrong. */
    private boolean bind(Conn c, Map<String, String> q) {
        Map<String, String> signed = sign(q.getOrDefault("sign", ""));
        String acct = q.getOrDefault("accountNumber", "");
        if (signed == null || !acct.equals(signed.get("accountNumber"))) {
            return false;
        }
        long id = 0;
        try {
            id = Long.parseLong(q.getOrDefault("userId", "0"));
        } catch (NumberFormatException ignored) {
            return false;
        }
        c.token = signed.getOrDefault("token", "");
        if (id == 0) {
            c.user = null;
            return true;
        }
        Store.Account a = s.accounts.get(id);
        c.user = a;
        return a != null && a.wsToken.equals(c.token);
    }

    private void send(WebSocket ws, String type, Object mark, Object data) {
        Conn c = ws.getAttachment();
        if (c != null && c.mute) {
            return;
        }
        Map<String, Object> msg = m("status", "0", "businessType", type, "mark", String.valueOf(mark));
        if (data != null) {
            msg.put("data", data);
        }
        if (ws.isOpen()) {
            ws.send(GSON.toJson(msg));
        }
    }

    /** Sends a push to every connection bound to the account. */
    void push(Store.Account a, String type, Object data) {
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c != null && c.user == a) {
                send(ws, type, System.currentTimeMillis(), GSON.toJson(data));
            }
        }
    }

    /** The account logged in again: connections on the old token are told and closed. */
    void kick(Store.Account a, String oldToken) {
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c != null && c.user == a && c.token.equals(oldToken)) {
                send(ws, "ANOTHER_LOGIN", System.currentTimeMillis(), null);
                c.user = null;
            }
        }
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake hs) {
        String res = hs.getResourceDescriptor();
        Conn c = new Conn();
        ws.setAttachment(c);
        synchronized (s) {
            if (!bind(c, query(res.contains("?") ? res.substring(res.indexOf('?') + 1) : ""))) {
                Map<String, Object> msg = m("status", "1", "businessType", "LOGIN_FAIL", "mark", String.valueOf(System.currentTimeMillis()));
                ws.send(GSON.toJson(msg));
                ws.close(1000, "token invalid");
                return;
            }
        }
        synchronized (s) {
            s.socketLogins++;
        }
        send(ws, "LOGIN_SUCCESS", System.currentTimeMillis(), null);
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        Conn c = ws.getAttachment();
        JsonObject msg, data;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
            data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = msg.has("businessType") ? msg.get("businessType").getAsString() : "";
        String mark = msg.has("mark") ? msg.get("mark").getAsString() : "";
        synchronized (s) {
            switch (type) {
                case "HEARTBEAT":
                    s.heartbeats++;
                    send(ws, type, mark, null);
                    break;
                case "BURY_POINT":
                    s.buried++;
                    s.buriedInfos.add(data.has("buriedInfo") ? data.get("buriedInfo").getAsString() : "");
                    break;
                case "PRODUCT_CHOOSE":
                    c.symbol = data.has("symbol") ? data.get("symbol").getAsString() : "";
                    send(ws, type, mark, null);
                    break;
                case "QUOTATION_HIS":
                case "QUOTATION_K_HIS":
                    Store.Product p = Trading.find(data.has("symbol") ? data.get("symbol").getAsString() : "");
                    if (p != null) {
                        int interval = data.has("interval") ? data.get("interval").getAsInt() : 1;
                        long before = data.has("startTime") ? data.get("startTime").getAsLong() : 0;
                        Map<String, Object> out = m("status", "0", "businessType", type, "mark", mark, "symbol", p.symbol, "interval", interval,
                                "data", encode(GSON.toJson(Trading.history(p, interval, "-1".equals(mark) ? 0 : before))));
                        ws.send(GSON.toJson(out));
                    }
                    break;
                case "USER_CHANGE":
                    Map<String, String> q = new HashMap<>();
                    for (String k : new String[]{"userId", "accountNumber", "sign"}) {
                        q.put(k, data.has(k) ? data.get(k).getAsString() : "");
                    }
                    if (!bind(c, q)) {
                        send(ws, "LOGIN_FAIL", mark, null);
                    } else {
                        send(ws, type, mark, null);
                    }
                    break;
                default:
                    Backend.log("socket: unknown businessType " + type);
            }
        }
    }

    @Override
    public void onStart() {
        ticker.scheduleAtFixedRate(this::tick, 1000 - System.currentTimeMillis() % 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /** Every second: a new price per product, settlement of expired trades, and a profit review each minute. */
    private void tick() {
        try {
            long now = System.currentTimeMillis() / 1000 * 1000;
            synchronized (s) {
                ticks++;
                for (Store.Product p : s.products.values()) {
                    String q = encode(GSON.toJson(Trading.point(p, s.step(p, now))));
                    for (WebSocket ws : getConnections()) {
                        Conn c = ws.getAttachment();
                        if (c != null && p.symbol.equals(c.symbol)) {
                            send(ws, "QUOTATION", now, q);
                        }
                    }
                    if (ticks % 60 == 0 && s.reprice(p)) {
                        for (WebSocket ws : getConnections()) {
                            send(ws, "PRODUCT_PUSH", now, GSON.toJson(m("productId", p.id, "profit", String.valueOf(p.profit), "isLimited", p.closed ? "02" : "00")));
                        }
                    }
                }
                List<Store.Trade> done = Trading.settle(now);
                for (Store.Trade t : done) {
                    push(t.a, "SETTLEMENT", Trading.trade(t));
                }
            }
        } catch (RuntimeException e) {
            Backend.log("tick failed: " + e);
        }
    }

    void muteAll() {
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c != null) {
                c.mute = true;
            }
        }
    }

    /** Drops every connection from the server side, as a lost link would. */
    void dropAll() {
        for (WebSocket ws : getConnections()) {
            ws.close(1001, "server going away");
        }
    }

    void shutdown() throws InterruptedException {
        ticker.shutdownNow();
        stop(1000);
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        Backend.log("socket error: " + e);
    }
}
