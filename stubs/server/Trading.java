// Replaces the app's backend: product, quote and trade endpoints of the loopback server, and settlement at expiry.
package server;

import static server.Backend.S;
import static server.Backend.fail;
import static server.Backend.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Trading {

    static final int[] MARKS = {60, 30, 15, 5, 3, 1};

    static String price(Store.Product p, double v) {
        return String.format(Locale.US, "%." + p.acc + "f", v);
    }

    static List<Object> times() {
        return List.of(m("limitType", 1, "timeUnit", 30, "timeUnitType", "s", "isSelect", true),
                m("limitType", 1, "timeUnit", 1, "timeUnitType", "m", "isSelect", false),
                m("limitType", 1, "timeUnit", 5, "timeUnitType", "m", "isSelect", false));
    }

    static Map<String, Object> product(Store.Product p) {
        return m("productId", p.id, "code", p.symbol, "symbol", p.symbol, "showSymbol", p.symbol, "name", p.name, "showName", p.name,
                "exchangeName", "Local", "platformName", "Local", "productType", "1", "productModel", "1", "settleType", "1",
                "profit", String.valueOf(p.profit), "amount", "100", "min", "100", "max", "50000", "maxNumber", String.valueOf(Store.MAX_OPEN),
                "demoMin", "10", "demoMax", "10000", "demoAmount", "100", "differential", "10", "isLimited", p.closed ? "02" : "00", "closed", p.closed ? "1" : "0",
                "isClosed", p.closed, "nextDay", "0", "oneClick", "1", "currentPrice", price(p, p.price), "accuracy", p.acc,
                "changeRate", String.format(Locale.US, "%.2f", (p.price - p.open) / p.open * 100), "tradeTimeRespList", times());
    }

    /** One quote point; it is the widest chart interval whose boundary the second falls on. */
    static Map<String, Object> point(Store.Product p, double[] tick) {
        long sec = (long) tick[0] / 1000;
        int it = 1;
        for (int mark : MARKS) {
            if (sec % mark == 0) {
                it = mark;
                break;
            }
        }
        return m("cp", price(p, tick[1]), "ct", (long) tick[0], "it", it, "symbol", p.symbol, "inf", it >= 30 ? it : 0);
    }

    /** The one-second ticks of up to 300 intervals, older than before (0 = up to now); the app makes each candle of its ticks. */
    static Map<String, Object> history(Store.Product p, int interval, long before) {
        List<Object> list = new ArrayList<>();
        int ticks = 300 * Math.max(1, interval);
        for (int i = p.hist.size() - 1; i >= 0 && list.size() < ticks; i--) {
            double[] t = p.hist.get(i);
            if (before <= 0 || t[0] < before) {
                list.add(0, point(p, t));
            }
        }
        return m("quotationList", list, "symbol", p.symbol, "interval", interval, "reset", before <= 0 ? "1" : "0");
    }

    static Store.Product find(String idOrSymbol) {
        for (Store.Product p : S.products.values()) {
            if (p.id.equals(idOrSymbol) || p.symbol.equals(idOrSymbol)) {
                return p;
            }
        }
        return null;
    }

    static Store.Product need(String idOrSymbol) throws Backend.Fail {
        Store.Product p = find(idOrSymbol);
        if (p == null) {
            throw fail("Unknown product " + idOrSymbol);
        }
        return p;
    }

    static Map<String, Object> trade(Store.Trade t) {
        long now = System.currentTimeMillis();
        return m("positionId", t.id, "id", t.id, "productId", t.p.id, "productType", "1", "productModel", "1", "symbol", t.p.symbol,
                "code", t.p.symbol, "name", t.p.name, "amount", Store.money(t.amount), "buySell", t.buySell,
                "openPrice", price(t.p, t.open), "closePrice", t.done ? price(t.p, t.close) : "", "finalPrice", t.done ? price(t.p, t.close) : "",
                "orderTimestamp", t.openT, "settleTimestamp", t.settleT, "openPositionTimestamp", t.openT, "closePositionTimestamp", t.settleT,
                "openPositionTime", t.openT / 1000, "closePositionTime", t.settleT / 1000, "closeTime", t.settleT / 1000, "timeUnitType", t.unitType, "timeUnit", t.unit,
                "interval", t.done ? 0 : (int) Math.max(1, (t.settleT - now + 999) / 1000), "totalTime", (int) ((t.settleT - t.openT) / 1000),
                "result", t.result, "resultAmount", Store.money(t.payout), "grossProfit", String.valueOf(t.rate),
                "isActual", t.real ? 1 : 0, "isResultable", t.done, "orderUserType", t.real ? 1 : 0);
    }

    /** Settles every open trade whose expiry has passed at the product's current price; returns them. */
    static List<Store.Trade> settle(long now) {
        List<Store.Trade> done = new ArrayList<>();
        for (Store.Trade t : S.trades) {
            if (!t.done && t.settleT <= now) {
                t.done = true;
                t.close = t.p.price;
                boolean up = t.close > t.open, down = t.close < t.open;
                // buySell 1 = up (call), -1 = down (put); an unchanged price returns the stake (result -1 with the
                // stake back; the client reads result 0 as still open)
                t.result = (t.buySell > 0 ? up : down) ? 1 : -1;
                t.payout = t.result == 1 ? Store.round(t.amount * (1 + t.rate), 2) : (up || down) ? 0 : t.amount;
                if (t.real) {
                    t.a.real += t.payout;
                } else {
                    t.a.demo += t.payout;
                }
                done.add(t);
            }
        }
        return done;
    }

    static Backend.H place(boolean real) {
        return r -> {
            Store.Account a = r.user;
            Store.Product p = need(r.s("productId"));
            if (p.closed) {
                throw fail("Trading on " + p.name + " is closed");
            }
            double amount = Store.round(r.d("amount"), 2);
            double min = real ? 100 : 10, max = real ? 50000 : 10000;
            if (amount < min || amount > max) {
                throw fail("The amount must be between " + Store.money(min) + " and " + Store.money(max));
            }
            String unitType = r.s("timeUnitType");
            int unit = r.i("timeUnit", 0);
            boolean offered = false;
            for (Object o : times()) {
                Map<?, ?> t = (Map<?, ?>) o;
                offered |= t.get("timeUnitType").equals(unitType) && t.get("timeUnit").equals(unit);
            }
            if (!offered) {
                throw fail("This trade time is not offered");
            }
            double free = real ? a.real - S.frozen(a) : a.demo;
            if (amount > free) {
                throw fail("Insufficient balance");
            }
            long soonest = Long.MAX_VALUE;
            int open = 0;
            for (Store.Trade t : S.trades(a, real, true)) {
                if (t.p == p) {
                    open++;
                    soonest = Math.min(soonest, t.settleT);
                }
            }
            long now = System.currentTimeMillis();
            if (open >= Store.MAX_OPEN) {
                throw new Backend.Fail(1, "10319", "Too many open trades on " + p.name + ", try again in %s",
                        m("closeTime", Math.max(1, (soonest - now) / 1000), "productId", p.id));
            }
            Store.Trade t = new Store.Trade();
            t.id = S.seq.incrementAndGet();
            t.a = a;
            t.real = real;
            t.p = p;
            t.buySell = r.i("buySell", 0) == 1 ? 1 : -1;
            t.amount = amount;
            t.open = p.price;
            t.rate = p.profit;
            t.openT = now;
            t.settleT = now + unit * ("m".equals(unitType) ? 60000L : 1000L);
            t.unit = unit;
            t.unitType = unitType;
            if (real) {
                a.real -= amount;
            } else {
                a.demo -= amount;
            }
            S.trades.add(t);
            return trade(t);
        };
    }

    static Backend.H list(boolean real, boolean open) {
        return r -> {
            List<Object> out = new ArrayList<>();
            List<Store.Trade> all = S.trades(r.user, real, open);
            if (!open) {
                // the deals lists take open (result 0) and settled trades from this one list, newest first
                all = new ArrayList<>(S.trades);
                all.removeIf(t -> t.a != r.user || t.real != real);
                java.util.Collections.reverse(all);
            }
            int size = r.i("pageSize", open ? 1000 : 20), from = (r.i("pageNum", 1) - 1) * size;
            for (int i = Math.max(0, from); i < all.size() && i < from + size; i++) {
                out.add(trade(all.get(i)));
            }
            return out;
        };
    }

    static Store.Trade own(Backend.Req r, boolean real) throws Backend.Fail {
        long id = (long) r.d("positionId");
        for (Store.Trade t : S.trades) {
            if (t.id == id && t.a == r.user && t.real == real) {
                return t;
            }
        }
        throw fail("Unknown trade " + id);
    }

    /** The one-second quotes from a minute before the trade to its settlement (or now), newest first as the app reads them. */
    static Backend.H chart(boolean real) {
        return r -> {
            Store.Trade t = own(r, real);
            List<Object> list = new ArrayList<>();
            long end = t.done ? t.settleT + 1000 : System.currentTimeMillis();
            for (double[] tick : t.p.hist) {
                if (tick[0] >= t.openT - 60000 && tick[0] <= end) {
                    list.add(0, point(t.p, tick));
                }
            }
            return m("quotationList", list, "positionId", t.id, "symbol", t.p.symbol, "interval", 1, "reset", "1");
        };
    }

    static void register(Map<String, Backend.H> open, Map<String, Backend.H> auth) {
        open.put("ou/product/detail/v3", r -> product(r.s("productId").isEmpty() ? S.products.values().iterator().next() : need(r.s("productId"))));
        open.put("ou/product/list/v3", r -> {
            // the app's tabs: every product under "Popular", and each under its own group
            Map<String, List<Object>[]> groups = new java.util.LinkedHashMap<>();
            List<Object> all = new ArrayList<>(), data = new ArrayList<>();
            for (Store.Product p : S.products.values()) {
                all.add(product(p));
                for (String g : List.of("Popular", p.group)) {
                    List<Object>[] ids = groups.computeIfAbsent(g, k -> new List[]{new ArrayList<>(), new ArrayList<>()});
                    ids[0].add(p.id);
                    ids[1].add(product(p));
                }
            }
            groups.forEach((g, ids) -> data.add(m("productIds", ids[0], "productList", ids[1], "productType", g)));
            return m("productData", data, "productInfoAll", all);
        });
        open.put("ou/product/all", r -> List.of(((Map<?, ?>) ((List<?>) ((Map<?, ?>) open.get("ou/product/list/v3").run(r)).get("productData")).get(0))));
        open.put("ou/quotation/getTradeLimit", r -> {
            return m("isLimited", need(r.s("productId")).closed ? "02" : "00", "nextDay", 0);
        });
        open.put("ou/quotation/getNewlist", r -> Feed.encode(Backend.GSON.toJson(history(need(r.s("symbol")), r.i("interval", 1), 0))));
        open.put("ou/trade/order/proportion", r -> {
            Store.Product p = need(r.s("productId"));
            int calls = 0, puts = 0;
            for (Store.Trade t : S.trades) {
                if (!t.done && t.p == p) {
                    calls += t.buySell > 0 ? 1 : 0;
                    puts += t.buySell < 0 ? 1 : 0;
                }
            }
            int call = calls + puts == 0 ? 50 : Math.round(100f * calls / (calls + puts));
            // shares as fractions (PercentView.setPercent takes 0..1)
            return m("callProportion", String.format(Locale.US, "%.2f", call / 100.0), "putProportion", String.format(Locale.US, "%.2f", (100 - call) / 100.0));
        });
        open.put("ou/trade/reveal/amountList", r -> {
            List<Object> out = new ArrayList<>();
            for (int v : "1".equals(r.s("tradeType")) ? new int[]{100, 500, 1000, 5000} : new int[]{10, 50, 100, 500}) {
                out.add(m("amount", String.valueOf(v)));
            }
            return out;
        });
        open.put("ou/trade/dif/amountList", r -> List.of(m("beginAmount", 0, "differential", 10, "endAmount", 1000),
                m("beginAmount", 1000, "differential", 100, "endAmount", 10000), m("beginAmount", 10000, "differential", 1000, "endAmount", 1e9)));
        auth.put("ou/trade/submit2/auth", place(true));
        auth.put("ou/simulation/trade/submit2/auth", place(false));
        auth.put("ou/trade/list/auth", list(true, false));
        auth.put("ou/simulation/trade/list/auth", list(false, false));
        auth.put("ou/trade/unliquidated/list/auth", list(true, true));
        auth.put("ou/simulation/trade/unliquidated/list/auth", list(false, true));
        auth.put("ou/trade/quotation/auth/new", chart(true));
        auth.put("ou/simulation/trade/quotation/new", chart(false));
        auth.put("ou/trade/detail/auth", r -> trade(own(r, true)));
        auth.put("ou/simulation/trade/detail/auth", r -> trade(own(r, false)));
        auth.put("ou/fundtrade/getFrozenBalance", r -> Store.money(S.frozen(r.user)));
    }
}
