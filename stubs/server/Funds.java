// Replaces the app's backend: deposit, withdrawal, order history, ticket, KYC and notice endpoints of the loopback server.
package server;

import static server.Backend.S;
import static server.Backend.fail;
import static server.Backend.m;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Funds {

    static String label(Store.Fund f) {
        switch (f.status) {
            case "01":
                return "Success";
            case "02":
                return "Failed";
            case "03":
                return "Cancelled";
            case "05":
                return "Closed";
            default:
                return "Processing";
        }
    }

    static double bonus(double amount) {
        return amount >= 1000 ? Store.round(amount * 0.10, 2) : amount >= 500 ? Store.round(amount * 0.05, 2) : 0;
    }

    /** The account paid to: a bank order's account number, else the wallet (mobile) number. */
    static String payee(Store.Fund f) {
        return "01".equals(f.acctType) ? f.bankNo : f.mobile;
    }

    static Map<String, Object> order(Store.Fund f) {
        boolean dep = "01".equals(f.type);
        // applyNo: the deposit's ticket, if it has one; applyNoType "1" shows the list's issues strip (a new ticket or this one)
        String ticket = "";
        for (Store.Ticket t : S.tickets.values()) {
            if (t.orderNo.equals(f.no)) {
                ticket = t.no;
            }
        }
        return m("orderNo", f.no, "applyNo", ticket, "applyNoType", dep && (!ticket.isEmpty() || !"01".equals(f.status)) ? "1" : "0", "orderType", f.type, "orderStatus", f.status, "statusContent", label(f),
                "title", dep ? "Deposit" : "Withdrawal", "applyAmount", Store.money(f.amount), "depositAmount", Store.money(f.amount),
                "realAmount", Store.money(f.amount - f.fee), "serviceFee", Store.money(f.fee), "bonusAmount", Store.money(f.bonus),
                "applyTime", f.time, "createTime", f.time, "confirmTime", f.steps.size() > 1 ? (long) f.steps.get(f.steps.size() - 1)[0] : 0,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(f.time)),
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(f.time)), "mobile", f.mobile, "bankNum", f.bankNo,
                "ifscCode", f.ifsc, "collectionAccountType", f.acctType, "payType", dep ? "02" : "10", "payAppName", f.payApp,
                "paytmName", f.holder, "paytmNo", payee(f), "statusEnable", "00".equals(f.status), "code", 0, "message", "");
    }

    static Map<String, Object> detail(Store.Fund f) {
        List<Object> steps = new ArrayList<>();
        for (int i = 0; i < f.steps.size(); i++) {
            Object[] s = f.steps.get(i);
            steps.add(m("time", s[0], "status", "00".equals(s[1]) ? "0" : s[1], "type", i + 1, "tag", i, "timeType", 0, "isLastItem", i == f.steps.size() - 1));
        }
        boolean open = "00".equals(f.status), wd = "10".equals(f.type);
        return m("orderNo", f.no, "orderType", f.type, "orderStatus", open ? "0" : f.status, "orderCode", wd ? 2 : 1, "applyAmount", Store.money(f.amount),
                "realAmount", Store.money(f.amount - f.fee), "serviceFee", Store.money(f.fee), "mobile", f.mobile, "bankNum", f.bankNo,
                "ifsc", f.ifsc, "paytmName", f.holder, "paytmNo", payee(f), "payType", wd ? "10" : "02", "type", f.type, "describe", label(f),
                "abnormal", "0", "processStatus", steps, "paymentDetails", List.of(m("cancelable", open && wd, "realAmount", Store.money(f.amount - f.fee),
                        "paytmName", f.holder, "paytmNo", payee(f), "noNumber", f.no, "serialNo", f.no, "type", f.type, "status", f.status, "orderType", wd ? f.acctType : f.type)));
    }

    static Store.Fund own(Backend.Req r, String key) throws Backend.Fail {
        Store.Fund f = S.funds.get(r.s(key));
        if (f == null || f.a != r.user) {
            throw fail("Unknown order " + r.s(key));
        }
        return f;
    }

    static int withdrawalsToday(Store.Account a) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        int n = 0;
        for (Store.Fund f : S.funds.values()) {
            n += f.a == a && "10".equals(f.type) && f.time >= c.getTimeInMillis() && !"03".equals(f.status) ? 1 : 0;
        }
        return n;
    }

    static Backend.H withdraw() {
        return r -> {
            Store.Account a = r.user;
            double amount = Store.round(r.d("amount"), 2);
            if (amount < Store.WD_MIN || amount > Store.WD_MAX) {
                throw fail("The amount must be between " + Store.money(Store.WD_MIN) + " and " + Store.money(Store.WD_MAX));
            }
            if (amount > a.real - S.frozen(a)) {
                throw fail("Insufficient balance");
            }
            if (withdrawalsToday(a) >= Store.WD_PER_DAY + S.level(a)) {
                throw fail("No more withdrawals today");
            }
            for (Store.Fund f : S.funds.values()) {
                if ("10".equals(f.type) && f.a != a && !a.gaid.isEmpty() && a.gaid.equals(f.a.gaid)) {
                    throw new Backend.Fail(1, "4001", "This device already withdrew for another account", null);
                }
            }
            if (r.s("holderName").isEmpty() || r.s("mobile").isEmpty()) {
                throw fail("Please fill in the name and mobile number");
            }
            Store.Fund f = new Store.Fund();
            f.no = S.orderNo("W");
            f.type = "10";
            f.a = a;
            f.amount = amount;
            f.fee = Store.round(amount * Store.WD_FEE, 2);
            f.acctType = r.s("collectionAccountType").isEmpty() ? "01" : r.s("collectionAccountType");
            f.mobile = r.s("mobile");
            f.holder = r.s("holderName");
            f.bankNo = r.s("bankAccountNumber");
            f.ifsc = r.s("ifscCode");
            f.steps.add(new Object[]{f.time, "00"});
            S.funds.put(f.no, f);
            a.mobile = f.mobile;
            a.bank = m("collectionAccountId", a.id, "collectionAccountType", f.acctType, "bankName", f.ifsc.length() >= 4 ? f.ifsc.substring(0, 4) : "",
                    "bankAccountNumber", f.bankNo, "ifscCode", f.ifsc, "holderName", f.holder, "isActivate", true, "mobile", f.mobile);
            S.note(a, "Withdrawal submitted", "Withdrawal " + f.no + " of Rs " + Store.money(amount) + " is being processed.");
            return order(f);
        };
    }

    static Map<String, Object> cancel(Store.Fund f) throws Backend.Fail {
        if (!"10".equals(f.type) || !"00".equals(f.status)) {
            throw fail("This order can no longer be cancelled");
        }
        f.status = "03";
        f.steps.add(new Object[]{System.currentTimeMillis(), "03"});
        S.note(f.a, "Withdrawal cancelled", "Withdrawal " + f.no + " was cancelled.");
        Backend.feed().push(f.a, "WITHDRAWAL_RESULT", m("orderStatus", "03", "orderNo", f.no));
        return order(f);
    }

    static List<Object> orders(Store.Account a, String type, String status, long from, long to) {
        List<Object> out = new ArrayList<>();
        List<Store.Fund> all = new ArrayList<>(S.funds.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Store.Fund f = all.get(i);
            if (f.a == a && (type.isEmpty() || type.equals(f.type)) && (status.isEmpty() || status.equals(f.status))
                    && (from <= 0 || f.time >= from) && (to <= 0 || f.time <= to)) {
                out.add(order(f));
            }
        }
        return out;
    }

    static Map<String, Object> ticket(Store.Ticket t) {
        List<Object> flow = new ArrayList<>();
        for (int i = 0; i < t.steps.size(); i++) {
            Object[] s = t.steps.get(i);
            flow.add(m("createTime", s[0], "sort", i, "status", s[1], "title", s[2], "subTitle", "", "subContent", "", "remark", ""));
        }
        Store.Fund f = S.funds.get(t.orderNo);
        return m("applyNo", t.no, "orderNo", t.orderNo, "amount", f == null ? "" : Store.money(f.amount), "createTime", t.time,
                "updateTime", t.update, "orderTime", f == null ? 0 : f.time, "orderStatus", f == null ? "" : f.status, "contactEmail", t.email,
                "contactMobile", t.mobile, "remark", t.remark, "payPic", t.pic, "paymentTime", t.payTime, "status", t.status,
                "urgent", t.urgent, "payAppName", f == null ? "" : f.payApp, "workflowInfos", flow);
    }

    /** The operator's review (setting server.ticketStatus, the status given) takes the review step's place; a bank's answer (07, 09) follows the bank review (06). */
    static void review(Store.Ticket t) {
        String status = System.getProperty("server.ticketStatus");
        if (status == null) {
            return;
        }
        t.steps.remove(1);
        if ("07".equals(status) || "09".equals(status)) {
            t.steps.add(new Object[]{t.time, "06", "Bank review"});
        }
        t.status = status;
        t.steps.add(new Object[]{t.time, status, "Reviewed"});
    }

    static Store.Ticket ownTicket(Backend.Req r) throws Backend.Fail {
        Store.Ticket t = S.tickets.get(r.s("applyNo"));
        if (t == null || t.a != r.user) {
            throw fail("Unknown request " + r.s("applyNo"));
        }
        return t;
    }

    static Map<String, Object> kyc(Store.Account a) {
        boolean info = !a.kycName.isEmpty(), pan = !a.panNum.isEmpty();
        return m("userStatus", pan && info ? "2" : info ? "1" : "0", "enforcePanImg", a.deposited > 0, "payOrder", a.deposited > 0,
                "prompt", a.deposited > 0 && !(pan && info),
                "kycInfo", m("name", a.kycName, "mobile", a.kycMobile, "aadHeadNumber", a.aadhaar, "userStatus", info ? "1" : "0",
                        "id", (int) a.id, "createTime", a.kycTime, "updateTime", a.kycTime, "deleteFlag", "0"),
                "kycPanInfo", m("panNum", a.panNum, "panImg", a.panImg, "dataUrl", a.panImg, "userId", a.id, "id", (int) a.id,
                        "createTime", a.kycTime, "updateTime", a.kycTime, "deleteFlag", "0"));
    }

    static Map<String, Object> channel(String id, String code, String name, String payChannel, String flag, String upiApp, String notice) {
        return m("id", id, "channelCode", code, "showName", name, "payChannel", payChannel, "payChannelFlag", flag, "checkUpiAppFlag", upiApp,
                "minAmount", Store.money(Store.DEP_MIN), "maxAmount", Store.money(Store.DEP_MAX), "recommendFlag", "1".equals(id) ? "1" : "0", "sort", id,
                "tryFlag", "0", "depositTitle", name, "depositNotice", notice);
    }

    static void register(Map<String, Backend.H> open, Map<String, Backend.H> auth) {
        open.put("ou/fundtrade/deposit/amountList", r -> {
            List<Object> amounts = new ArrayList<>();
            for (int v : new int[]{200, 500, 1000, 2000, 5000, 10000}) {
                amounts.add(m("amount", String.valueOf(v), "amountInt", v, "bonusRatio", v >= 1000 ? "0.10" : v >= 500 ? "0.05" : "0",
                        "bonusFixed", Store.money(bonus(v)), "isUnClick", false));
            }
            return m("activity", 1, "amountList", amounts, "activityList", List.of(m("min", "500", "max", "999", "bonusRatio", "0.05", "bonusFixed", "0"),
                    m("min", "1000", "max", "50000", "bonusRatio", "0.10", "bonusFixed", "0")));
        });
        open.put("ou/payInfo/getPayConf", r -> {
            boolean wd = "10".equals(r.s("payType"));
            Store.Account a = r.user;
            return m("minAmount", wd ? Store.WD_MIN : Store.DEP_MIN, "maxAmount", wd ? Store.WD_MAX : Store.DEP_MAX, "servicePercent", wd ? Store.WD_FEE : 0,
                    "maxWithdrawNumber", Store.WD_PER_DAY + (a == null ? 0 : S.level(a)), "withdrawNumber", a == null ? 0 : withdrawalsToday(a),
                    "userId", a == null ? 0 : a.id, "accountNumber", a == null ? "" : a.email, "effectTime", "");
        });
        open.put("py/paytm/getPayChannelList", r -> List.of(
                channel("1", "UPI", "UPI", "upi", "0", "0", "Pay with any UPI app"),
                channel("2", "BANK", "Bank transfer", "bank", "1", "0", "Transfer from your bank account"),
                channel("3", "UPIID", "UPI ID", "sabpay", "1", "0", "Pay to your UPI ID"),
                channel("4", "UPIAPP", "UPI apps", "upiapp", "0", "1", "Open your UPI app"),
                channel("5", "Paytm", "Paytm", "paytm", "0", "0", "Pay with Paytm"),
                channel("6", "CASHFREE", "Cashfree", "cashfree_sdk", "0", "0", "Pay with Cashfree")));
        // payChannelFlag "1" channels ask for the mobile number, or for a UPI ID where payChannel is "sabpay"
        open.put("py/paytm/getPayChannel", r -> m("payChannel", "UPIID".equals(r.s("channelCode")) ? "sabpay" : "BANK".equals(r.s("channelCode")) ? "bank" : "upi",
                "openFlag", "UPIID".equals(r.s("channelCode")) || "BANK".equals(r.s("channelCode")) ? "1" : "0"));
        open.put("ou/tips/cashier", r -> m("startHour", 0, "endHour", 24, "timesPerDay", 10));
        auth.put("ou/user/deposit/getAccount/auth", r -> m("userId", String.valueOf(r.user.id), "userMobile", r.user.mobile,
                "userName", r.user.kycName.isEmpty() ? r.user.name : r.user.kycName, "upiId", r.user.upiId));
        auth.put("py/paytm/depositNew", r -> {
            double amount = Store.round(r.d("amount"), 2);
            if (amount < Store.DEP_MIN || amount > Store.DEP_MAX) {
                throw new Backend.Fail(3, "", "The amount must be between " + Store.money(Store.DEP_MIN) + " and " + Store.money(Store.DEP_MAX), null);
            }
            Store.Fund f = new Store.Fund();
            f.no = S.orderNo("D");
            f.type = "01";
            f.a = r.user;
            f.amount = amount;
            f.bonus = bonus(amount);
            f.channel = r.s("channelCode");
            f.mobile = r.s("userMobile");
            f.steps.add(new Object[]{f.time, "00"});
            if (!f.mobile.isEmpty()) {
                r.user.mobile = f.mobile;
            }
            if (!r.s("upiId").isEmpty()) {
                r.user.upiId = r.s("upiId");
            }
            S.funds.put(f.no, f);
            // the channel picks the route: in-app cashier page, a UPI app link, or a payment SDK (Paytm / Cashfree)
            String pay = Backend.base + "pay/" + f.no, token = Backend.sha512(f.no + r.user.secret).substring(0, 32);
            boolean sdk = "Paytm".equals(f.channel) || "CASHFREE".equals(f.channel), app = "UPIAPP".equals(f.channel);
            // In this stub, the UPI app link pays the fixed address merchant@local, and the SDK
            // route gets the fixed mid LOCALMID and a txnToken made by cutting a SHA-512 of the
            // order number and the account secret to 32 characters. No payment provider is
            // reached. With Paytm, a real txnToken comes from Paytm's transaction-initiation call,
            // and Cashfree issues its own payment session, so these values mean nothing to either
            // SDK.
            return m("amount", Store.money(amount), "orderid", f.no, "txnid", f.no, "openType", sdk ? "OPEN_SDK" : "OPEN_URL",
                    "openUrlType", app ? "UPI_APP" : "", "apiurl", app ? "upi://pay?pa=merchant@local&pn=Deposit&tr=" + f.no + "&am=" + Store.money(amount) + "&cu=INR" : pay,
                    "callbackurl", Backend.base + "paid/" + f.no, "weburl", pay, "mid", sdk ? "LOCALMID" : "", "txnToken", sdk ? token : "",
                    "channel", "CASHFREE".equals(f.channel) ? "cashfree_sdk" : "Paytm".equals(f.channel) ? "paytm" : r.s("payChannel").isEmpty() ? f.channel : r.s("payChannel"),
                    "webFlag", "0", "disabledUpiApp", List.of());
        });
        auth.put("py/paytm/checkOrderStatus", r -> {
            Store.Fund f = own(r, "orderid");
            // the deposit result pages read this applyTime in seconds; the lists read milliseconds
            Map<String, Object> o = order(f);
            o.put("applyTime", f.time / 1000);
            List<Object> one = List.of(o);
            if ("01".equals(f.status)) {
                return one;
            }
            throw new Backend.Fail("00".equals(f.status) ? 1 : 5, "", "Order " + label(f), one);
        });
        auth.put("ou/order/update/orderTimeStatus", r -> {
            own(r, "noNumber").steps.add(new Object[]{System.currentTimeMillis(), "04"});
            return null;
        });
        auth.put("py/paytm/deposit/appInfo/auth", r -> {
            own(r, "orderNo").payApp = r.s("payAppName");
            return null;
        });
        auth.put("py/paytm/deposit/saveOperation/auth", r -> {
            own(r, "orderNo");
            return null;
        });
        auth.put("py/paytm/deposit/orderUnused/auth", r -> {
            JsonElement nos = r.b.get("orderNos");
            for (JsonElement e : nos != null && nos.isJsonArray() ? nos.getAsJsonArray() : new com.google.gson.JsonArray()) {
                Store.Fund f = S.funds.get(e.getAsString());
                if (f != null && f.a == r.user && "01".equals(f.type) && "00".equals(f.status)) {
                    f.status = "05";
                    f.steps.add(new Object[]{System.currentTimeMillis(), "05"});
                }
            }
            return null;
        });
        auth.put("py/paytm/isfirst", r -> {
            Store.Fund mine = own(r, "orderNo");
            for (Store.Fund f : S.funds.values()) {
                if (f.a == r.user && "01".equals(f.type) && "01".equals(f.status) && f != mine && f.time < mine.time) {
                    return m("isFirst", "0");
                }
            }
            return m("isFirst", "01".equals(mine.status) ? "1" : "0");
        });
        // In this stub, the hash is a SHA-512 of the client's hashString exactly as sent, with no
        // merchant salt added. A PayU request hash is computed over the fields plus the merchant's
        // secret salt, so a hash made here would not pass PayU's check unless the app had already
        // put the salt in the string.
        auth.put("py/paytm/getPayuHash", r -> Backend.sha512(r.s("hashString")));
        auth.put("ou/fundtrade/getCancellableWithdrawList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Fund f : S.funds.values()) {
                if (f.a == r.user && "10".equals(f.type) && "00".equals(f.status)) {
                    out.add(m("amount", Store.money(f.amount), "orderNo", f.no, "serviceFee", Store.money(f.fee)));
                }
            }
            return out;
        });
        auth.put("ou/fundtrade/cancelWithdrawBatch", r -> {
            double sum = 0;
            JsonElement nos = r.b.get("orderNos");
            for (JsonElement e : nos != null && nos.isJsonArray() ? nos.getAsJsonArray() : new com.google.gson.JsonArray()) {
                Store.Fund f = S.funds.get(e.getAsString());
                if (f != null && f.a == r.user) {
                    cancel(f);
                    sum += f.amount;
                }
            }
            return m("balance", Store.money(r.user.real), "bonusAmount", "0.00", "fundAmount", Store.money(sum), "totalAmount", Store.money(r.user.real));
        });
        auth.put("ou/user/collection/getAccount", r -> {
            Map<String, Object> out = new java.util.LinkedHashMap<>(r.user.bank);
            out.putIfAbsent("collectionAccountType", Backend.payout);
            out.putIfAbsent("mobile", r.user.mobile);
            for (Store.Fund f : S.funds.values()) {
                if (f.a == r.user && "10".equals(f.type) && "00".equals(f.status)) {
                    out.put("orderDetails", detail(f));
                }
            }
            return out;
        });
        auth.put("ou/fundtrade/withdraw/trial/v1", r -> {
            double amount = Store.round(r.d("amount"), 2), fee = Store.round(amount * Store.WD_FEE, 2), free = r.user.real - S.frozen(r.user);
            return m("applyAmount", Store.money(amount), "serviceFee", Store.money(fee), "bonusAmount", "0.00",
                    "maxWithdrawAmount", Store.money(Math.max(0, Math.min(free, Store.WD_MAX))), "lockAmount", Store.money(S.frozen(r.user)),
                    "warnFlag", amount > free ? "2" : "0");
        });
        auth.put("ou/fundtrade/v3/withdraw", withdraw());
        auth.put("ou/fundtrade/withdrawNewTime", withdraw());
        auth.put("ou/fundtrade/cancelWithdraw", r -> cancel(own(r, "orderNo")));
        open.put("ou/ifsc/list", r -> {
            List<Object> out = new ArrayList<>();
            String[] banks = {"STATE BANK", "UNION BANK", "CITY BANK"}, states = {"DELHI", "MAHARASHTRA"}, branches = {"MAIN", "MARKET"};
            // a level's choices once each: the first of bank/state/city/branch the request leaves out
            String level = r.s("bank").isEmpty() ? "bank" : r.s("state").isEmpty() ? "state" : r.s("city").isEmpty() ? "city" : "branch";
            Set<Object> seen = new HashSet<>();
            for (int b = 0; b < banks.length; b++) {
                for (int s = 0; s < states.length; s++) {
                    for (int br = 0; br < branches.length; br++) {
                        String city = s == 0 ? "NEW DELHI" : "MUMBAI";
                        String ifsc = banks[b].substring(0, 4).replace(" ", "X") + "0" + String.format("%06d", (b * 100 + s * 10 + br + 1) * 37);
                        if ((r.s("bank").isEmpty() || r.s("bank").equals(banks[b])) && (r.s("state").isEmpty() || r.s("state").equals(states[s]))
                                && (r.s("city").isEmpty() || r.s("city").equals(city)) && (r.s("branch").isEmpty() || r.s("branch").equals(branches[br]))) {
                            Map<String, Object> row = m("bank", banks[b], "state", states[s], "city", city, "branch", branches[br], "ifsc", ifsc);
                            if (seen.add(row.get(level))) {
                                out.add(row);
                            }
                        }
                    }
                }
            }
            return out;
        });
        auth.put("ou/order/details", r -> detail(own(r, "noNumber")));
        auth.put("ou/fundtrade/new/capital/list", r -> {
            List<Object> all = orders(r.user, r.s("orderType"), "", (long) r.d("startTime"), (long) r.d("endTime"));
            int size = r.i("pageSize", 20), from = (r.i("pageNum", 1) - 1) * size;
            return new ArrayList<>(all.subList(Math.min(Math.max(0, from), all.size()), Math.min(all.size(), Math.max(0, from) + size)));
        });
        auth.put("ou/livechat/orderList", r -> orders(r.user, r.s("orderType"), r.s("orderStatus"), 0, 0));
        auth.put("ou/user/apply/getChangeOrderList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Ticket t : S.tickets.values()) {
                if (t.a == r.user) {
                    out.add(0, ticket(t));
                }
            }
            return out;
        });
        auth.put("ou/user/apply/getChangeOrderDetails", r -> ticket(ownTicket(r)));
        auth.put("ou/user/apply/updateChangeOrderDetails", r -> {
            Store.Ticket t = ownTicket(r);
            t.update = System.currentTimeMillis();
            if ("03".equals(r.s("status"))) {
                t.status = "03";
                // the app reads the steps by place: the cancel is the answer, in the answer's (or the review's) place
                t.steps.set(t.steps.size() - 1, new Object[]{t.update, "03", "Cancelled by you"});
            }
            if ("1".equals(r.s("urgent"))) {
                t.urgent = "1";
            }
            return ticket(t);
        });
        auth.put("ou/user/apply/changeOrder", r -> {
            Store.Fund f = own(r, "orderNo");
            if (!"01".equals(f.type)) {
                throw fail("Only deposits can be reported");
            }
            Store.Ticket t = r.s("applyNo").isEmpty() ? new Store.Ticket() : ownTicket(r);
            if (t.no == null) {
                t.no = S.orderNo("A");
                t.a = r.user;
                t.orderNo = f.no;
                t.steps.add(new Object[]{t.time, "00", "Request received"});
                t.steps.add(new Object[]{t.time, "00", "Payment review"});
                S.tickets.put(t.no, t);
                review(t);
            }
            t.update = System.currentTimeMillis();
            t.email = r.s("contactEmail");
            t.mobile = r.s("contactMobile");
            t.remark = r.s("remark");
            t.pic = r.s("payPic");
            t.payTime = (long) r.d("paymentTime");
            return ticket(t);
        });
        open.put("ou/user/apply/queryAppNameImgList", r -> List.of(m("payAppName", "UPI", "successSmallList", List.of(Backend.base + "icon/ok.png"),
                "successBigList", List.of(Backend.base + "icon/ok.png"), "errorSmallList", List.of(Backend.base + "icon/bad.png"),
                "errorBigList", List.of(Backend.base + "icon/bad.png"))));
        auth.put("ou/user/apply/queryChangeOrderList", r -> {
            for (Store.Ticket t : S.tickets.values()) {
                if (t.a == r.user && "00".equals(t.status)) {
                    return true;
                }
            }
            return false;
        });
        auth.put("ou/kyc/newQueryKyc", r -> kyc(r.user));
        auth.put("ou/kyc/query", r -> kyc(r.user));
        auth.put("ou/kyc/saveOrUpdateKycInfo", r -> {
            // the app saves step by step: the mobile first, then the name, then the Aadhaar number
            if (!r.s("mobile").matches("\\d{10}") || !r.s("aadHeadNumber").matches("(\\d{4,12})?")) {
                throw fail("Please check the 10-digit mobile number and the Aadhaar number");
            }
            r.user.kycName = r.s("name");
            r.user.kycMobile = r.s("mobile");
            r.user.aadhaar = r.s("aadHeadNumber");
            r.user.kycTime = System.currentTimeMillis();
            return null;
        });
        auth.put("ou/kyc/saveOrUpdateKycPan", r -> {
            String pan = r.s("panNum").toUpperCase(Locale.ROOT);
            if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                throw fail("The PAN number is not valid");
            }
            r.user.panNum = pan;
            if (!r.s("panImg").isEmpty()) {
                r.user.panImg = r.s("panImg");
            }
            r.user.kycTime = System.currentTimeMillis();
            S.note(r.user, "KYC saved", "Your KYC details were saved.");
            return null;
        });
        auth.put("ou/pushLog/queryMessageList", r -> {
            List<Map<String, Object>> all = r.user.notes;
            int size = r.i("pageSize", 10), from = Math.max(0, (r.i("pageNum", 1) - 1) * size);
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size)));
        });
        auth.put("ou/pushLog/mergeUserMessageStatus", r -> {
            for (Map<String, Object> n : r.user.notes) {
                n.put("sendStatus", 1);
            }
            return null;
        });
        open.put("ou/tips/getNew", r -> {
            List<Object> tips = new ArrayList<>();
            Store.Account a = r.user;
            if (a != null && !a.guest && a.deposited == 0) {
                tips.add(m("id", "1", "type", 2, "title", "First deposit", "subtitle", "", "content", "Deposit 1000 or more and get a 10% bonus.",
                        "buttonText", "Deposit", "interval", 0));
            } else if (a != null && !a.guest && kyc(a).get("userStatus").equals("0")) {
                tips.add(m("id", "2", "type", 1, "title", "KYC", "subtitle", "", "content", "Complete your KYC before your first withdrawal.",
                        "buttonText", "OK", "interval", 30));
            }
            if (a != null) {
                // type 4: the text of the push-permission prompt; the app decides when to show it (interval in days)
                tips.add(m("id", "4", "type", 4, "title", "Stay informed", "subtitle", "Deposits, withdrawals and trade results",
                        "content", "Turn on notifications to hear about your account as it happens.", "buttonText", "Turn on notifications", "interval", "1"));
            }
            return m("Tips", tips);
        });
    }
}
