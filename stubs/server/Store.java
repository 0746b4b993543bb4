// Replaces the app's backend: the loopback server's state in memory (accounts, sessions, products and quotes, trades, funds, KYC, notices).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    static final class Account {
        long id;
        String email = "", pass = "", fbId = "", name = "", source, secret, wsToken, device = "", gaid = "";
        String mobile = "", upiId = "", kycName = "", kycMobile = "", aadhaar = "", panNum = "", panImg = "", pushStatus = "01";
        String otp, deleteStatus = "", chatGroup = "B";
        /** Ids and attribution the app reports in the background (app instance, adjust, push token, source, channel). */
        Map<String, String> extra = new LinkedHashMap<>();
        double real, demo = 10000, deposited;
        /** since: when the current session began (login or renewal). */
        long regist = System.currentTimeMillis(), deleteApply, kycTime, since;
        boolean guest;
        int badPass;
        Map<String, Object> bank = new LinkedHashMap<>();
        List<Map<String, Object>> notes = new ArrayList<>();
    }

    static final class Product {
        String id, symbol, name, group;
        double price, open, profit, vol;
        int acc;
        boolean closed;
        final List<double[]> hist = new ArrayList<>();
    }

    static final class Trade {
        long id, openT, settleT;
        Account a;
        boolean real;
        Product p;
        int buySell, unit, result;
        String unitType;
        /** rate: the product's profit rate when the trade was booked (0.85 = 85%). */
        double amount, open, close, payout, rate;
        boolean done;
    }

    static final class Fund {
        String no, type, status = "00", acctType = "", mobile = "", holder = "", bankNo = "", ifsc = "", channel = "", payApp = "";
        Account a;
        double amount, fee, bonus;
        long time = System.currentTimeMillis();
        List<Object[]> steps = new ArrayList<>();
    }

    static final class Ticket {
        String no, orderNo, email, mobile, remark, pic, status = "00", urgent = "0";
        Account a;
        long time = System.currentTimeMillis(), update = time, payTime;
        List<Object[]> steps = new ArrayList<>();
    }

    static final double DEMO_START = 10000, PROFIT_MIN = 0.75, PROFIT_MAX = 0.92;
    static final double DEP_MIN = 200, DEP_MAX = 50000, WD_MIN = 200, WD_MAX = 50000, WD_FEE = 0.02;
    static final int WD_PER_DAY = 3, MAX_OPEN = 10;

    final Random rnd = new SecureRandom();
    final AtomicLong seq = new AtomicLong(1000);
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Trade> trades = new ArrayList<>();
    final Map<String, Fund> funds = new LinkedHashMap<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final Map<String, byte[]> images = new LinkedHashMap<>();
    final List<String> blackGaids = new ArrayList<>();
    final List<Map<String, Object>> accountChanges = new ArrayList<>();
    Map<String, Object> maintenance = new LinkedHashMap<>();
    int buried, heartbeats, socketLogins;
    /** Calls per endpoint path. */
    final Map<String, Integer> hits = new java.util.HashMap<>();
    /** Every buried point received (HTTP single and batch, socket BURY_POINT) and every SDK telemetry line. */
    final List<String> buriedInfos = new ArrayList<>(), sdkLogs = new ArrayList<>();

    Store() {
        addProduct("1", "BTCUSD", "Bitcoin", 64000, 2, "Crypto");
        addProduct("2", "EURUSD", "Euro/Dollar", 1.085, 5, "Currencies");
        addProduct("3", "XAUUSD", "Gold", 2350, 2, "Commodities");
        // products the operator has closed (server.closedProducts, ids with commas)
        for (String id : System.getProperty("server.closedProducts", "").split(",")) {
            if (products.containsKey(id.trim())) {
                products.get(id.trim()).closed = true;
            }
        }
    }

    private void addProduct(String id, String symbol, String name, double price, int acc, String group) {
        Product p = new Product();
        p.id = id;
        p.group = group;
        p.symbol = symbol;
        p.name = name;
        p.acc = acc;
        p.vol = price * 0.0002;
        p.profit = 0.85;
        // an hour of one-second history, walked backwards from the start price
        long now = System.currentTimeMillis() / 1000 * 1000;
        double[] back = new double[3600];
        double q = price;
        for (int i = back.length - 1; i >= 0; i--) {
            back[i] = q;
            q = Math.max(q - rnd.nextGaussian() * p.vol, price * 0.5);
        }
        for (int i = 0; i < back.length; i++) {
            p.hist.add(new double[]{now - (back.length - 1 - i) * 1000L, round(back[i], acc)});
        }
        p.price = p.open = round(back[back.length - 1], acc);
        products.put(id, p);
    }

    /** One step of the random walk; returns the new tick. */
    double[] step(Product p, long t) {
        p.price = round(Math.max(p.price + rnd.nextGaussian() * p.vol, p.open * 0.5), p.acc);
        double[] tick = {t, p.price};
        p.hist.add(tick);
        if (p.hist.size() > 4 * 3600) {
            p.hist.remove(0);
        }
        return tick;
    }

    /** New profit rate from the last minute's spread of prices; less swing pays more. */
    boolean reprice(Product p) {
        int n = p.hist.size();
        double lo = Double.MAX_VALUE, hi = 0;
        for (int i = Math.max(0, n - 60); i < n; i++) {
            lo = Math.min(lo, p.hist.get(i)[1]);
            hi = Math.max(hi, p.hist.get(i)[1]);
        }
        double swing = (hi - lo) / (p.vol * 60);
        double profit = round(Math.max(PROFIT_MIN, Math.min(PROFIT_MAX, PROFIT_MAX - swing * 0.1)), 2);
        boolean changed = profit != p.profit;
        p.profit = profit;
        return changed;
    }

    Account newAccount(String source) {
        Account a = new Account();
        a.id = seq.incrementAndGet();
        a.source = source;
        renew(a);
        accounts.put(a.id, a);
        note(a, "Welcome", "Your account is ready. Trade on the demo account or make a deposit to start trading for real.");
        return a;
    }

    /** A new session: the old password secret and socket token stop working. */
    void renew(Account a) {
        a.secret = UUID.randomUUID().toString().replace("-", "");
        a.wsToken = UUID.randomUUID().toString().replace("-", "");
        a.since = System.currentTimeMillis();
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (!a.email.isEmpty() && a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    Account byFb(String fbId) {
        for (Account a : accounts.values()) {
            if (!a.fbId.isEmpty() && a.fbId.equals(fbId)) {
                return a;
            }
        }
        return null;
    }

    Account guestFor(String device) {
        for (Account a : accounts.values()) {
            if (a.guest && a.device.equals(device)) {
                return a;
            }
        }
        return null;
    }

    void note(Account a, String title, String content) {
        long now = System.currentTimeMillis();
        a.notes.add(0, Backend.m("id", String.valueOf(seq.incrementAndGet()), "title", title, "content", content,
                "createTime", now, "updateTime", now, "deleteflag", 0, "templateId", 0, "sendStatus", 0));
    }

    /** "00" deletion pending, "01" done once the waiting period (server.deleteDays, default 7) has passed. */
    String deleteState(Account a) {
        long wait = (long) (Double.parseDouble(System.getProperty("server.deleteDays", "7")) * 86400000L);
        if ("00".equals(a.deleteStatus) && System.currentTimeMillis() - a.deleteApply >= wait) {
            a.deleteStatus = "01";
        }
        return a.deleteStatus;
    }

    /** Money in processing withdrawals: still in the balance, but not free to trade or withdraw. */
    double frozen(Account a) {
        double sum = 0;
        for (Fund f : funds.values()) {
            if (f.a == a && "10".equals(f.type) && "00".equals(f.status)) {
                sum += f.amount;
            }
        }
        return sum;
    }

    int level(Account a) {
        double[] steps = levels();
        int lv = 0;
        while (lv + 1 < steps.length && a.deposited >= steps[lv + 1]) {
            lv++;
        }
        return lv;
    }

    static double[] levels() {
        return new double[]{0, 1000, 5000, 20000, 100000, 500000};
    }

    List<Trade> trades(Account a, boolean real, boolean open) {
        List<Trade> list = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade t = trades.get(i);
            if (t.a == a && t.real == real && t.done != open) {
                list.add(t);
            }
        }
        return list;
    }

    String orderNo(String prefix) {
        return prefix + System.currentTimeMillis() + seq.incrementAndGet();
    }

    static double round(double v, int acc) {
        double f = Math.pow(10, acc);
        return Math.round(v * f) / f;
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }
}
