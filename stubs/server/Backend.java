// Replaces the app's backend: loopback HTTP server (JSON POSTs in, {status, code, msg, data} out) plus the WebSocket feed.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers the app's HTTP calls from the in-memory Store S on the loopback address only, handling
 * each request under the lock on S, so no real accounts, payments or messages are touched.
 */
public final class Backend {

    static final class Fail extends Exception {
        final int status;
        final String code;
        final Object data;

        Fail(int status, String code, String msg, Object data) {
            super(msg);
            this.status = status;
            this.code = code;
            this.data = data;
        }
    }

    static final class Req {
        final JsonObject b;
        Store.Account user;

        Req(JsonObject b) {
            this.b = b;
        }

        String s(String k) {
            JsonElement e = b.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        double d(String k) throws Fail {
            try {
                return s(k).isEmpty() ? 0 : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw fail(k + " is not a number");
            }
        }

        int i(String k, int def) throws Fail {
            return s(k).isEmpty() ? def : (int) d(k);
        }
    }

    interface H {
        Object run(Req r) throws Fail;
    }

    static final Gson GSON = new Gson();
    static final Store S = new Store();
    static String base = "";
    /** Operator settings read at start: the payout route new accounts get, and the analytics switch of ou/common/sys/configList. */
    static String payout = "01", analytics = "0";
    /** Operator setting read at start: seconds after which a guest (demo) session ends, 0 for never. */
    static long guestSession;
    /** Operator setting read at start (server.fbUser, its name): a Facebook account made with an earlier version, bound to the ad id of the device that asks ou/user/checkGaid first. */
    static Store.Account fbDevice;
    private static HttpServer http;
    private static Feed feed;
    private static final Map<String, H> OPEN = new HashMap<>(), AUTH = new HashMap<>();

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Fail fail(String msg) {
        return new Fail(1, "", msg, null);
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    /**
     * Both servers bind to loopback only; a port of 0 gives a free port, which base then records
     * from the bound address.
     */
    public static synchronized void start(int httpPort, int wsPort) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        base = "http://" + lo.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        http.createContext("/", Backend::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        feed = new Feed(new InetSocketAddress(lo, wsPort), S);
        feed.start();
        payout = System.getProperty("server.payoutType", "01");
        analytics = System.getProperty("server.analytics", "0");
        guestSession = Long.parseLong(System.getProperty("server.guestSession", "0"));
        if (System.getProperty("server.fbUser") != null) {
            synchronized (S) {
                fbDevice = S.newAccount("facebook");
                fbDevice.name = System.getProperty("server.fbUser");
            }
        }
        if (System.getProperty("server.maintenanceEnd") != null) {
            maintenance(Long.parseLong(System.getProperty("server.maintenanceBegin", String.valueOf(System.currentTimeMillis() / 1000))),
                    Long.parseLong(System.getProperty("server.maintenanceEnd")), System.getProperty("server.maintenanceTitle", "Maintenance"),
                    System.getProperty("server.maintenanceMsg", "The service is being upgraded. Please come back later."));
        }
        log("http " + base + " , ws port " + wsPort);
    }

    public static synchronized void stop() {
        try {
            if (feed != null) {
                feed.shutdown();
            }
        } catch (Exception e) {
            log("stop: " + e);
        }
        if (http != null) {
            http.stop(0);
        }
        http = null;
        feed = null;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        java.net.URI h = java.net.URI.create(System.getProperty("service.url", "http://127.0.0.1:18080/"));
        java.net.URI w = java.net.URI.create(System.getProperty("socket.url", "ws://127.0.0.1:18081/ws?"));
        start(h.getPort(), w.getPort());
    }

    /** A test's own call: the payment of a deposit order went through (true) or failed; a withdrawal was paid out or refused. */
    public static void complete(String orderNo, boolean ok) {
        synchronized (S) {
            // Only an order still at "00" settles, so a second call does nothing; a paid deposit
            // adds amount plus bonus to real but only amount to deposited, and a withdrawal lowers
            // real only when paid.
            Store.Fund f = S.funds.get(orderNo);
            if (f == null || !"00".equals(f.status)) {
                return;
            }
            f.status = ok ? "01" : "02";
            f.steps.add(new Object[]{System.currentTimeMillis(), f.status});
            if ("01".equals(f.type)) {
                if (ok) {
                    f.a.real += f.amount + f.bonus;
                    f.a.deposited += f.amount;
                    S.note(f.a, "Deposit received", "Rs " + Store.money(f.amount) + " was added to your balance.");
                }
                feed.push(f.a, "DEPOSIT_RESULT", m("orderStatus", f.status, "amount", Store.money(f.amount), "orderNo", f.no));
            } else {
                if (ok) {
                    f.a.real -= f.amount;
                }
                S.note(f.a, ok ? "Withdrawal paid" : "Withdrawal refused", "Withdrawal " + f.no + " of Rs " + Store.money(f.amount) + (ok ? " was paid." : " was refused."));
                feed.push(f.a, "WITHDRAWAL_RESULT", m("orderStatus", f.status, "orderNo", f.no));
            }
        }
    }

    /** A test's own call: the password-recovery code last sent to this email (also in the log), or null. */
    public static String otp(String email) {
        synchronized (S) {
            Store.Account a = S.byEmail(email);
            return a == null ? null : a.otp;
        }
    }

    /** A test's look at a fund order: amount, status, type, mobile and payment app it was made with, and its owner's UPI id. */
    public static Map<String, String> orderInfo(String orderNo) {
        synchronized (S) {
            Store.Fund f = S.funds.get(orderNo);
            return f == null ? null : Map.of("amount", Store.money(f.amount), "status", f.status, "type", f.type, "mobile", f.mobile,
                    "payApp", f.payApp, "upiId", f.a.upiId, "channel", f.channel);
        }
    }

    /** A test's look at the newest fund order of a user (null if none). */
    public static String lastOrder(long userId) {
        synchronized (S) {
            String no = null;
            for (Store.Fund f : S.funds.values()) {
                no = f.a.id == userId ? f.no : no;
            }
            return no;
        }
    }

    /** A test's look at the tickets of a user: apply number to status, contact email, mobile and picture. */
    public static Map<String, String> ticketInfo(String applyNo) {
        synchronized (S) {
            Store.Ticket t = S.tickets.get(applyNo);
            return t == null ? null : Map.of("status", t.status, "orderNo", t.orderNo, "email", t.email, "mobile", t.mobile, "pic", t.pic,
                    "urgent", t.urgent);
        }
    }

    /** A test's own call: the payout route the server gives a user ("01" bank account, any other a wallet number). */
    public static void payoutType(long userId, String collectionAccountType) {
        synchronized (S) {
            S.accounts.get(userId).bank.put("collectionAccountType", collectionAccountType);
        }
    }

    /** A test's own call: closes or reopens trading on a product (isLimited "02" = closed). */
    public static void market(String productId, boolean open) {
        synchronized (S) {
            S.products.get(productId).closed = !open;
        }
    }

    /** A test's own call: schedules the maintenance notice (unix seconds). */
    public static void maintenance(long begin, long end, String title, String msg) {
        synchronized (S) {
            S.maintenance = m("begin", String.valueOf(begin), "end", String.valueOf(end), "title", title, "msg", msg);
        }
    }

    /** A test's look at what the app reported in the background: buried points, SDK telemetry, socket heartbeats. */
    public static List<String> buriedInfos() {
        synchronized (S) {
            return new ArrayList<>(S.buriedInfos);
        }
    }

    /** The change-of-withdrawal-account requests received (contactEmail, userId, accountNumber, picture, time). */
    public static List<Map<String, Object>> accountChanges() {
        synchronized (S) {
            return new ArrayList<>(S.accountChanges);
        }
    }

    public static List<String> sdkLogs() {
        synchronized (S) {
            return new ArrayList<>(S.sdkLogs);
        }
    }

    public static int heartbeats() {
        synchronized (S) {
            return S.heartbeats;
        }
    }

    /** How often the endpoint was called. */
    public static int hits(String path) {
        synchronized (S) {
            return S.hits.getOrDefault(path, 0);
        }
    }

    /** Socket connections the server accepted (LOGIN_SUCCESS sent). */
    public static int socketLogins() {
        synchronized (S) {
            return S.socketLogins;
        }
    }

    /** The ids, attribution and push token the account reported, and its gaid. */
    public static Map<String, String> reported(long userId) {
        synchronized (S) {
            Store.Account a = S.accounts.get(userId);
            Map<String, String> out = new LinkedHashMap<>(a == null ? Map.of() : a.extra);
            if (a != null) {
                out.put("gaid", a.gaid);
            }
            return out;
        }
    }

    /** Status of a deposit or withdrawal order ("00" processing, "01" done, "02" failed, "05" given up), or null. */
    public static String fundStatus(String orderNo) {
        synchronized (S) {
            Store.Fund f = S.funds.get(orderNo);
            return f == null ? null : f.status;
        }
    }

    /** A test's own call: the account's session ends as after a login elsewhere (old token refused, its sockets get ANOTHER_LOGIN). */
    public static void expire(long userId) {
        synchronized (S) {
            Store.Account a = S.accounts.get(userId);
            String old = a.wsToken;
            S.renew(a);
            feed.kick(a, old);
        }
    }

    /** The account's current session secret (the token the common parameters must carry). */
    public static String secret(long userId) {
        synchronized (S) {
            return S.accounts.get(userId).secret;
        }
    }

    /** A test's own call: the open socket connections stall (no answers, no pushes) but stay open. */
    public static void muteSockets() {
        feed.muteAll();
    }

    /** A test's own call: the server drops every socket connection. */
    public static void dropSockets() {
        feed.dropAll();
    }

    /**
     * Image, pay, sdklog, maintenance and upload paths skip call(); an unknown image or an icon
     * that fails to encode leaves out null, which becomes a bare 404.
     */
    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] in = ex.getRequestBody().readAllBytes();
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            synchronized (S) {
                if (path.startsWith("icon/") || path.startsWith("img/")) {
                    out = path.startsWith("icon/") ? icon(path) : S.images.get(path.substring(4));
                    type = "image/png";
                } else if (path.startsWith("pay/")) {
                    out = payPage(path.substring(4)).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (path.startsWith("sdklog/")) {
                    // payment SDK telemetry (the SDKs' own log endpoints point here): one line per report
                    String q = ex.getRequestURI().getRawQuery();
                    S.sdkLogs.add(path.substring(7) + " " + (q == null ? "" : java.net.URLDecoder.decode(q, StandardCharsets.UTF_8)) + new String(in, StandardCharsets.UTF_8));
                    out = "{}".getBytes(StandardCharsets.UTF_8);
                } else if (path.endsWith("maintenance.json")) {
                    out = GSON.toJson(S.maintenance).getBytes(StandardCharsets.UTF_8);
                } else if (path.endsWith("uploadPanImg") || path.endsWith("changeCollectionAccount")) {
                    out = GSON.toJson(upload(path, ex.getRequestHeaders().getFirst("Content-Type"), in)).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = GSON.toJson(call(path, new String(in, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            out = GSON.toJson(m("status", 1, "code", "", "msg", "server error: " + e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, Object> call(String path, String body) {
        JsonObject json;
        try {
            json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return m("status", 1, "code", "", "msg", "bad request body");
        }
        Req r = new Req(json);
        // Hits are counted before the path is looked up, so unknown paths are counted as well.
        S.hits.merge(path, 1, Integer::sum);
        H h = AUTH.get(path);
        try {
            // AUTH paths need a valid session or answer status 2; OPEN paths try one but run with
            // r.user null when that fails.
            if (h != null) {
                r.user = session(r);
            } else if ((h = OPEN.get(path)) == null) {
                log("unknown path " + path);
                return m("status", 1, "code", "404", "msg", "unknown path " + path);
            } else {
                try {
                    r.user = session(r);
                } catch (Fail ignored) {
                    // open endpoints answer logged-out callers too
                }
            }
            return m("status", 0, "code", "", "msg", "success", "data", h.run(r));
        } catch (Fail f) {
            return m("status", f.status, "code", f.code, "msg", f.getMessage(), "data", f.data);
        }
    }

    /** The common parameters carry userId and, as token, the session secret handed out at login; a guest's ends after guestSession seconds. */
    static Store.Account session(Req r) throws Fail {
        // A missing userId reads as 0; a guest older than guestSession seconds is expired here,
        // before the token check.
        Store.Account a = S.accounts.get((long) r.d("userId"));
        if (a != null && a.guest && guestSession > 0 && System.currentTimeMillis() - a.since >= guestSession * 1000) {
            log("guest session of user " + a.id + " ended");
            expire(a.id);
        }
        if (a == null || !a.secret.equals(r.s("token"))) {
            throw new Fail(2, "", "Your session has expired, please log in again", null);
        }
        return a;
    }

    static Map<String, Object> userInfo(Store.Account a, String fbLoginType) {
        // version is a fixed "2.7.4" and isVerifyed a fixed "1"; password carries the session
        // secret, and a guest's accountNumber is its device id.
        return m("userId", a.id, "accountNumber", a.guest ? a.device : a.email.isEmpty() ? a.fbId : a.email, "email", a.email,
                "password", a.secret, "token", a.wsToken, "source", a.source, "name", a.name, "deviceId", a.device,
                "version", "2.7.4", "userLevel", String.valueOf(S.level(a)), "isVerifyed", "1", "fbLoginType", fbLoginType,
                "registTimestamp", a.regist / 1000);
    }

    static Map<String, Object> balance(Store.Account a) {
        return m("balance", Store.money(a.real), "simulation", Store.money(a.demo), "userId", String.valueOf(a.id), "bonus", "0.00");
    }

    static H login(boolean regist) {
        return r -> {
            String source = r.s("source"), acct = r.s("accountNumber"), pass = r.s("password");
            Store.Account a;
            String fbNew = "0";
            // Guests are matched by deviceId alone and return before the renewal below, so a guest
            // login keeps its secret and closes none of its sockets.
            if ("simulation".equals(source)) {
                String device = r.s("deviceId");
                a = S.guestFor(device);
                if (a == null) {
                    a = S.newAccount("simulation");
                    a.guest = true;
                    a.device = device;
                    a.name = "Guest " + a.id;
                }
                return userInfo(a, "0");
            } else if ("facebook".equals(source)) {
                if (acct.isEmpty() || pass.isEmpty()) {
                    throw fail("facebook sign-in failed");
                }
                a = byFb(r, acct);
                if (a == null) {
                    a = S.newAccount("facebook");
                    a.fbId = acct;
                    a.name = r.s("name");
                    fbNew = "1";
                }
            } else {
                if (!acct.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw fail("Please enter a valid email");
                }
                a = S.byEmail(acct);
                if (regist) {
                    if (pass.length() < 6) {
                        throw fail("The password needs at least 6 characters");
                    }
                    if (a != null) {
                        throw new Fail(1, "10203", "This email is already registered", null);
                    }
                    a = S.newAccount("email");
                    a.email = acct;
                    a.pass = pass;
                    a.name = acct.substring(0, acct.indexOf('@'));
                } else if (a == null) {
                    throw new Fail(1, "10201", "This email is not registered", null);
                } else if (!a.pass.equals(pass)) {
                    // Each wrong password adds one to the count shown in the message; any
                    // successful sign-in resets it at the step below.
                    a.badPass++;
                    throw new Fail(1, "10202", "Wrong password (" + a.badPass + ")", null);
                }
            }
            if ("01".equals(S.deleteState(a))) {
                throw new Fail(1, "10205", "This account has been closed", null);
            }
            a.badPass = 0;
            String old = a.wsToken;
            S.renew(a);
            feed.kick(a, old);
            a.device = r.s("deviceId");
            if (!r.s("gaid").isEmpty()) {
                a.gaid = r.s("gaid");
            }
            return userInfo(a, fbNew);
        };
    }

    static {
        H login = login(false);
        OPEN.put("ou/user/login", login);
        OPEN.put("ou/user/regist", login(true));
        OPEN.put("ou/user/fb/update", r -> {
            r.b.addProperty("source", "facebook");
            r.b.addProperty("password", r.s("access_token"));
            return login.run(r);
        });
        // A fixed string goes out as the site key.
        OPEN.put("ou/user/getGoogleSecretNew", r -> Feed.encode("local-recaptcha-site-key"));
        OPEN.put("ou/user/emailOTP", r -> {
            Store.Account a = S.byEmail(r.s("email"));
            if (a == null) {
                throw fail("This email is not registered");
            }
            // The six-digit code, e.g. "004213" from 4213, is only written to the server log;
            // nothing is mailed.
            a.otp = String.format("%06d", S.rnd.nextInt(1000000));
            log("password-recovery OTP for " + a.email + ": " + a.otp);
            return null;
        });
        OPEN.put("ou/user/emailOTPVerify", r -> otp(r));
        OPEN.put("ou/user/updatePassword", r -> {
            Store.Account a = otp(r);
            if (r.s("passWord").length() < 6) {
                throw fail("The password needs at least 6 characters");
            }
            a.pass = r.s("passWord");
            a.otp = null;
            String old = a.wsToken;
            S.renew(a);
            feed.kick(a, old);
            return null;
        });
        OPEN.put("ou/user/emailFbVerify", r -> {
            Store.Account a = byFb(r, r.s("acountNumber"));
            if (a == null) {
                throw new Fail(1, "10223", "This Facebook account is not registered", null);
            }
            if (a.email.isEmpty()) {
                throw new Fail(1, "10224", "This Facebook account has no email yet", null);
            }
            return fbBean(a);
        });
        OPEN.put("ou/user/emailAcVerify", r -> S.byEmail(r.s("email")) == null ? "1" : "0");
        OPEN.put("ou/user/emailFbAssoc", r -> {
            Store.Account a = S.byFb(r.s("acountNumber"));
            if (a == null) {
                throw fail("This Facebook account is not registered");
            }
            if (!a.email.isEmpty()) {
                throw new Fail(1, "10225", "This Facebook account is already bound to " + a.email, null);
            }
            if (S.byEmail(r.s("email")) != null) {
                throw fail("This email is already registered");
            }
            if (r.s("password").length() < 6) {
                throw fail("The password needs at least 6 characters");
            }
            a.email = r.s("email");
            a.pass = r.s("password");
            return fbBean(a);
        });
        OPEN.put("ou/user/checkGaid", r -> {
            if (fbDevice != null && fbDevice.gaid.isEmpty()) {
                fbDevice.gaid = r.s("gaid");
            }
            for (Store.Account a : S.accounts.values()) {
                if (!a.guest && !a.gaid.isEmpty() && a.gaid.equals(r.s("gaid"))) {
                    return GSON.toJson(m("gaid", a.gaid, "source", a.email.isEmpty() ? "facebook" : "email",
                            "userName", a.name, "accountNumber", a.email.isEmpty() ? a.fbId : a.email, "headIconUrl", ""));
                }
            }
            return "";
        });
        OPEN.put("ou/user/queryGaid", r -> {
            // the client treats a non-0 status as "this device is blocked" (network limit dialog)
            if (S.blackGaids.contains(r.s("gaid"))) {
                throw fail("This device can no longer use the service");
            }
            return "0";
        });
        OPEN.put("ou/user/blackByGaid", r -> {
            if (!r.s("gaid").isEmpty() && !S.blackGaids.contains(r.s("gaid"))) {
                S.blackGaids.add(r.s("gaid"));
            }
            return null;
        });
        OPEN.put("ou/ipSecurity/check", r -> m("flag", S.blackGaids.contains(r.s("gaid")) ? "1" : "2"));
        OPEN.put("ou/common/sys/configList", r -> m("sysConfigList", List.of(m("configKey", "TDAnalytics", "configValue", analytics))));
        // downloadUrl: the store id of the asking app (the update button opens its store page)
        OPEN.put("ou/version/check", r -> m("version", System.getProperty("server.appVersion", "2.7.4"), "force", System.getProperty("server.appForce", "0"),
                "source", "GW", "downloadUrl", r.s("pName"), "versionContent", ""));
        OPEN.put("ou/version/host", r -> m("url", base + "icon/"));
        OPEN.put("bo/buried/info", r -> {
            S.buried++;
            S.buriedInfos.add(r.s("buriedInfo"));
            return null;
        });
        OPEN.put("bo/buried/infos", r -> {
            List<String> ids = new ArrayList<>();
            JsonArray list = r.b.has("buriedInfos") ? r.b.getAsJsonArray("buriedInfos") : new JsonArray();
            for (JsonElement e : list) {
                try {
                    JsonElement row = JsonParser.parseString(e.getAsString()).getAsJsonObject().get("rowid");
                    if (row != null) {
                        ids.add(row.getAsString());
                        S.buried++;
                        S.buriedInfos.add(e.getAsString());
                    }
                } catch (RuntimeException ignored) {
                    // a malformed row is not accepted, so the client keeps it
                }
            }
            return ids;
        });
        for (String p : new String[]{"ou/user/android/update", "ou/user/updateEventId", "ou/user/channel/update/auth",
                "ou/user/googleToken/update/auth", "ou/pushLog/updateMsgStatus"}) {
            AUTH.put(p, r -> {
                if (!r.s("gaid").isEmpty()) {
                    r.user.gaid = r.s("gaid");
                }
                if (!r.s("status").isEmpty()) {
                    r.user.pushStatus = r.s("status");
                }
                for (String[] f : new String[][]{{"appInstanceId", r.s("appInstanceId")}, {"adjustId", r.s("adjustId")}, {"aid", r.s("aid")},
                        {"userSource", r.s("userSource")}, {"userAdsChannel", r.s("userAdsChannel")}, {"googleToken", r.s("googleToken")}}) {
                    if (!f[1].isEmpty()) {
                        r.user.extra.put(f[0], f[1]);
                    }
                }
                return null;
            });
        }
        OPEN.put("ou/pushLog/queryMsgStatus", r -> m("status", r.user == null ? "01" : r.user.pushStatus));
        AUTH.put("ou/user/getBalance/auth", r -> balance(r.user));
        AUTH.put("ou/simulation/getBalance/auth", r -> balance(r.user));
        AUTH.put("ou/simulation/resetBalance/auth", r -> {
            if (r.user.demo >= Store.DEMO_START) {
                throw fail("The demo balance can be refilled when it is below " + Store.money(Store.DEMO_START));
            }
            r.user.demo = Store.DEMO_START;
            Map<String, Object> b = balance(r.user);
            b.put("resetSuccess", 1);
            return b;
        });
        AUTH.put("ou/user/getRiskInfo/auth", r -> {
            double[] lv = Store.levels();
            List<Object> rules = new ArrayList<>();
            // one rule per level 1..5 (entry N-1 is level N); minInputAmount is the total deposit that reaches it
            for (int i = 1; i < lv.length; i++) {
                // Limits grow with the level: level 1 gets maxInputAmount 5000 × 2 = 10000 and
                // maxInvestmentAmount 40000, level 2 gets 15000 and 60000.
                rules.add(m("userLevel", i, "maxInputAmount", Store.money(5000 * (i + 1)),
                        "maxInvestmentAmount", Store.money(20000 * (i + 1)), "maxOpenPositions", String.valueOf(Store.MAX_OPEN),
                        "maxWithdrawAmount", Store.money(Store.WD_MAX), "maxWithdrawNumber", String.valueOf(Store.WD_PER_DAY + i),
                        "minInputAmount", Store.money(lv[i]), "riskLevel", i));
            }
            int l = S.level(r.user);
            // upgradeAmount is the next level's threshold minus the total deposited, and 0 once
            // the user is at the last level.
            double next = l + 1 < lv.length ? lv[l + 1] - r.user.deposited : 0;
            return m("userRuleList", rules, "totalDepositAmount", Store.money(r.user.deposited), "upgradeAmount", Store.money(next), "userLevel", l);
        });
        AUTH.put("ou/user/vip/live/chat", r -> m("grade", String.valueOf(S.level(r.user)), "group", r.user.chatGroup, "value", String.valueOf(r.user.id)));
        AUTH.put("ou/user/apply/review/changeOrder", r -> m("userId", String.valueOf(r.user.id), "groupId", r.s("groupId"),
                "entryId", r.s("entryId"), "chatId", r.s("chatId")));
        AUTH.put("ou/user/apply/accountQuery/auth", r -> m("applyTime", r.user.deleteApply, "accountStatus", S.deleteState(r.user)));
        AUTH.put("ou/user/apply/accountCancellation/auth", r -> {
            r.user.deleteApply = System.currentTimeMillis();
            r.user.deleteStatus = "00";
            return null;
        });
        AUTH.put("ou/user/apply/cancelRequest/auth", r -> {
            if (!"00".equals(S.deleteState(r.user))) {
                throw fail("There is no pending deletion request");
            }
            r.user.deleteStatus = "";
            return null;
        });
        Trading.register(OPEN, AUTH);
        Funds.register(OPEN, AUTH);
    }

    static Store.Account otp(Req r) throws Fail {
        Store.Account a = S.byEmail(r.s("email"));
        if (a == null || a.otp == null || !a.otp.equals(r.s("code"))) {
            throw fail("The verification code is wrong");
        }
        return a;
    }

    /** The account of a Facebook id. The earlier account (server.fbUser) was made by its device's Facebook user: the first Facebook id that device presents, not yet an account's, is its. */
    static Store.Account byFb(Req r, String fbId) {
        if (fbDevice != null && fbDevice.fbId.isEmpty() && !fbDevice.gaid.isEmpty() && fbDevice.gaid.equals(r.s("gaid")) && S.byFb(fbId) == null) {
            fbDevice.fbId = fbId;
        }
        return S.byFb(fbId);
    }

    static Map<String, Object> fbBean(Store.Account a) {
        return m("acountNumber", a.fbId, "email", a.email, "userId", String.valueOf(a.id), "id", String.valueOf(a.id),
                "assocTime", a.regist, "createTime", a.regist, "updateTime", System.currentTimeMillis(), "deleteFlag", 0);
    }

    static String payPage(String no) {
        Store.Fund f = S.funds.get(no);
        // The page never takes a payment; it only names the order and says it is unpaid.
        return "<html><body><h3>Payment</h3><p>" + (f == null ? "Unknown order" : "Order " + f.no + ", Rs " + Store.money(f.amount)
                + ": not paid. No payment service is connected to this server.") + "</p></body></html>";
    }

    /** Multipart uploads: the payFile part is kept in memory and served under img/. */
    static Map<String, Object> upload(String path, String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi >= 0) {
            // ISO-8859-1 maps each byte to one char, so the file bytes survive the split
            // unchanged; the trailing CRLF before the next boundary is dropped, and with several
            // file parts the last one wins.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(bi + 9).replace("\"", "");
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (part.substring(0, head).contains("filename=")) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    fields.put(key, value);
                }
            }
        }
        if (file == null || file.length == 0) {
            return m("status", "1", "msg", "no payFile in the upload");
        }
        String id = S.seq.incrementAndGet() + ".jpeg";
        S.images.put(id, file);
        if (path.endsWith("changeCollectionAccount")) {
            fields.put("picture", base + "img/" + id);
            fields.put("time", String.valueOf(System.currentTimeMillis()));
            fields.remove("token");
            S.accountChanges.add(new LinkedHashMap<>(fields));
            log("collection account change request " + fields);
            return m("status", "0", "msg", "Your request was received");
        }
        return m("status", "0", "msg", "success", "data", m("data_url", base + "img/" + id));
    }

    static String sha512(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Feed feed() {
        return feed;
    }

    /** Product icon: a disc in a colour taken from the code's hash, so products tell apart. */
    static byte[] icon(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // The hue comes from the low 8 bits of the path's hash, so one product code always gets
        // the same colour.
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillOval(2, 2, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
