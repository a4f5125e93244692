// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The in-memory store: the seed data of data.json plus everything the app changes during a run. */
final class Store {
    static final ZoneId MACAU = ZoneId.of("Asia/Macau");

    final JsonObject data;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> memberCoupons = new LinkedHashMap<>();
    final Map<String, JsonObject> foodCoupons = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Set<String> secrets = new LinkedHashSet<>();
    /** Phone -> the last check code sent to it and when (ms). */
    final Map<String, String> checkCodes = new HashMap<>();
    final Map<String, Long> checkCodeTimes = new HashMap<>();
    final Map<String, Integer> counters = new LinkedHashMap<>();
    /** Device id -> label search history, newest first ("p1", "r2", "k:keyword"). */
    final Map<String, List<String>> labelHistory = new HashMap<>();
    /** Customer id (or device id) -> group coupon search keywords, newest first. */
    final Map<String, List<String>> couponSearches = new HashMap<>();
    final Map<String, Integer> memberCouponLeft = new HashMap<>();
    final Map<String, Integer> foodSold = new HashMap<>();
    final Map<String, Integer> foodStock = new HashMap<>();
    /** Card id -> customer id it is bound to. */
    final Map<String, String> cardOwner = new HashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, List<Long>> storeAdvice = new HashMap<>();
    final Random random = new Random();
    private int nextId = 10001;

    static final class User {
        String cust, tel, pw, name, uuid, appid = "", avatar = "";
        int points;
        String card = "";
        final List<JsonObject> bocCards = new ArrayList<>();
        /** tid ("1" stores, "2" coupons) -> ids in the user's order. */
        final Map<String, List<String>> favourites = new HashMap<>();
        /** Member coupon id -> {code, used "0"/"1"}. */
        final Map<String, String[]> claimed = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();

        List<String> fav(String tid) {
            if (!favourites.containsKey(tid)) favourites.put(tid, new ArrayList<String>());
            return favourites.get(tid);
        }
    }

    static final class Comment {
        String id, cafe, cust, price, waitTime;
        int taste, environment, service;
        long time;
        JsonElement content;
        final List<String> labels = new ArrayList<>();
        final List<String> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();

        double overview() {
            return (taste + environment + service) / 3.0;
        }
    }

    /** One coupon of an order: id, code, status ("0" usable, "1" used, "2" expired, "3" in refund). */
    static final class Ticket {
        String id, code, status = "0";
    }

    static final class Order {
        String id, cust, coupon, payment, bookingDate = "", realname = "", telephone = "", remark = "";
        int num, childNum;
        /** Money, or points when paid with points. */
        double total;
        boolean paid;
        long time;
        /** "0" none, "1" applied, "3" agreed (refunded), "4" refused. */
        String refundStatus = "0";
        double refundAmount;
        int refundCount;
        final List<Ticket> tickets = new ArrayList<>();
        final List<JsonObject> refundLogs = new ArrayList<>();

        boolean byPoints() {
            return "integral".equals(payment);
        }
    }

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : J.arr(data, "stores")) stores.put(J.s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : J.arr(data, "memberCoupons")) {
            JsonObject c = e.getAsJsonObject();
            memberCoupons.put(J.s(c, "id"), c);
            memberCouponLeft.put(J.s(c, "id"), J.i(c, "num", 0));
        }
        for (JsonElement e : J.arr(data, "foodCoupons")) {
            JsonObject c = e.getAsJsonObject();
            foodCoupons.put(J.s(c, "id"), c);
            foodSold.put(J.s(c, "id"), J.i(c, "sold", 0));
            foodStock.put(J.s(c, "id"), J.i(c, "stock", 0));
        }
        for (JsonElement e : J.arr(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User();
            user.cust = J.s(u, "cust");
            user.tel = J.s(u, "tel");
            user.pw = J.s(u, "pw");
            user.name = J.s(u, "n");
            user.points = J.i(u, "pts", 0);
            user.uuid = "u" + user.cust + "-" + Integer.toHexString(user.tel.hashCode());
            user.card = J.s(u, "card");
            if (!user.card.isEmpty()) cardOwner.put(user.card, user.cust);
            for (JsonElement c : J.arr(u, "boc")) user.bocCards.add(c.getAsJsonObject());
            users.put(user.cust, user);
        }
        for (JsonElement e : J.arr(data, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = J.s(o, "id");
            c.cafe = J.s(o, "cafe");
            c.cust = J.s(o, "cust");
            JsonArray s = J.arr(o, "s");
            c.taste = s.get(0).getAsInt();
            c.environment = s.get(1).getAsInt();
            c.service = s.get(2).getAsInt();
            c.price = J.s(o, "price");
            c.waitTime = J.s(o, "wait");
            c.time = o.get("time").getAsLong();
            c.content = o.get("c");
            for (JsonElement l : J.arr(o, "lb")) c.labels.add(l.getAsString());
            for (int i = 1; i <= J.i(o, "img", 0); i++) c.images.add("/img/review" + c.id + "-" + i + ".png");
            for (JsonElement l : J.arr(o, "likes")) c.likes.add(l.getAsString());
            comments.add(c);
        }
        for (JsonElement e : J.arr(data, "orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject fc = foodCoupons.get(J.s(o, "coupon"));
            Order order = newOrder(J.s(o, "cust"), fc, J.i(o, "num", 1), J.s(o, "pay"));
            orders.remove(order.id);
            order.id = J.s(o, "id");
            orders.put(order.id, order);
            order.time = o.get("time").getAsLong();
            if (J.i(o, "paid", 0) == 1) issueTickets(order);
            if (J.i(o, "used", 0) == 1) for (Ticket t : order.tickets) t.status = "1";
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate today() {
        return LocalDate.now(MACAU);
    }

    static String date(long seconds) {
        return ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(seconds), MACAU).toLocalDate().toString();
    }

    static long endOfDay(String isoDate) {
        return LocalDate.parse(isoDate).atTime(23, 59, 59).atZone(MACAU).toEpochSecond();
    }

    /** Noon in Macau: shown as the same date in any time zone from UTC-4 to UTC+12. */
    static long noon(String isoDate) {
        return LocalDate.parse(isoDate).atTime(12, 0).atZone(MACAU).toEpochSecond();
    }

    static long startOfDay(String isoDate) {
        return LocalDate.parse(isoDate).atStartOfDay(MACAU).toEpochSecond();
    }

    static boolean expired(String isoDate) {
        return !isoDate.isEmpty() && LocalDate.parse(isoDate).isBefore(today());
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- counters, users ----

    void count(String what) {
        Integer n = counters.get(what);
        counters.put(what, n == null ? 1 : n + 1);
    }

    User userByTel(String tel) {
        for (User u : users.values()) if (u.tel.equals(tel)) return u;
        return null;
    }

    User user(String custId) {
        return custId == null ? null : users.get(custId);
    }

    User addUser(String tel, String pw) {
        User u = new User();
        u.cust = newId();
        u.tel = tel;
        u.pw = pw;
        u.name = tel.substring(0, Math.min(4, tel.length())) + "****";
        u.uuid = "u" + u.cust + "-" + Integer.toHexString(tel.hashCode());
        users.put(u.cust, u);
        return u;
    }

    // ---- lookups in the seed ----

    JsonObject find(String list, String id) {
        for (JsonElement e : J.arr(data, list)) {
            if (J.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    String name(String list, String id, int lang) {
        return J.t(find(list, id), "n", lang);
    }

    /** A store's branches (itself first), the chain sharing its "chain" key. */
    List<JsonObject> chain(JsonObject store) {
        List<JsonObject> out = new ArrayList<>();
        out.add(store);
        String key = J.s(store, "chain");
        if (key.isEmpty()) return out;
        for (JsonObject s : stores.values()) if (s != store && key.equals(J.s(s, "chain"))) out.add(s);
        return out;
    }

    /** Groups of stores: each chain once, in seed order, single stores alone. */
    List<List<JsonObject>> chains() {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject s : stores.values()) {
            String key = J.s(s, "chain").isEmpty() ? "s" + J.s(s, "id") : J.s(s, "chain");
            if (!groups.containsKey(key)) groups.put(key, new ArrayList<JsonObject>());
            groups.get(key).add(s);
        }
        return new ArrayList<>(groups.values());
    }

    /** Whether the store has each service of the list: "2", or "2,3," as the advanced search sends it. */
    static boolean hasService(JsonObject store, String serviceIds) {
        return J.ids(J.s(store, "sv")).containsAll(J.ids(serviceIds));
    }

    boolean hasServiceKey(JsonObject store, String key) {
        for (JsonElement e : J.arr(data, "services")) {
            JsonObject sv = e.getAsJsonObject();
            if (J.s(sv, "key").equals(key)) return hasService(store, J.s(sv, "id"));
        }
        return false;
    }

    /** Whether the keyword appears in the store's name, branch, address, cuisine or description (either script). */
    boolean matches(JsonObject store, String keyword) {
        String k = keyword.trim().toLowerCase();
        if (k.isEmpty()) return true;
        for (int lang = 0; lang < 2; lang++) {
            String text = J.t(store, "n", lang) + " " + J.t(store, "b", lang) + " " + J.t(store, "a", lang) + " "
                    + J.t(store, "ds", lang) + " " + name("cuisines", J.s(store, "t"), lang);
            if (text.toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /** Opening hours "07:00-15:00,17:30-02:00" against the current Macau time. */
    static boolean isOpen(JsonObject store) {
        LocalTime now = LocalTime.now(MACAU);
        for (String range : J.s(store, "h").split(",")) {
            String[] p = range.trim().split("-");
            if (p.length != 2) continue;
            LocalTime from = LocalTime.parse(p[0]);
            LocalTime to = LocalTime.parse(p[1]);
            boolean open = from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : !now.isBefore(from) || now.isBefore(to);
            if (open) return true;
        }
        return false;
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int distance(JsonObject store, double lat, double lng) {
        return (int) Math.round(distance(lat, lng, J.d(store, "lat"), J.d(store, "lng")));
    }

    // ---- reviews ----

    List<Comment> commentsOf(String cafeId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.cafe.equals(cafeId)) out.add(c);
        Collections.reverse(out);
        return out;
    }

    /** Average rating of the stores' reviews, e.g. "4.3"; "0" without reviews. */
    String overview(List<JsonObject> group) {
        double sum = 0;
        int n = 0;
        for (JsonObject s : group) {
            for (Comment c : commentsOf(J.s(s, "id"))) {
                sum += c.overview();
                n++;
            }
        }
        return n == 0 ? "0" : String.format(java.util.Locale.US, "%.1f", sum / n);
    }

    int commentCount(List<JsonObject> group) {
        int n = 0;
        for (JsonObject s : group) n += commentsOf(J.s(s, "id")).size();
        return n;
    }

    // ---- renderings shared by the APIs ----

    /** A store in the MerchantInfo shape; lat/lng 0 = no position, so no distance. */
    JsonObject merchant(JsonObject s, int lang, double lat, double lng) {
        String id = J.s(s, "id");
        boolean hasPos = lat != 0 && lng != 0;
        String name = J.t(s, "n", lang);
        String branch = J.t(s, "b", lang);
        JsonObject m = J.o("cafe_id", id, "name", name, "cafeName", branch.isEmpty() ? name : name + " " + branch,
                "branch", branch, "address", J.t(s, "a", lang), "phone", J.s(s, "tel"),
                "description", J.t(s, "ds", lang), "content", J.t(s, "ds", lang),
                "message", urlEncode(J.t(s, "ds", lang) + "\n" + J.s(s, "h")),
                "thumb", "/img/store" + id + ".png", "openhours", J.s(s, "h"), "payment", J.s(s, "pay"),
                "coordx", J.d(s, "lng"), "coordy", J.d(s, "lat"), "gd_x", J.d(s, "lng"), "gd_y", J.d(s, "lat"),
                "distance_value", hasPos ? distance(s, lat, lng) : 0,
                "district_id", J.s(s, "d"), "landmark_id", J.s(s, "lm"),
                "type0", J.s(s, "t"), "type1", name("cuisines", J.s(s, "t"), lang), "type2", "",
                "cafe_description_id", id, "lang_id", String.valueOf(lang + 1), "status", "1", "priority", "0",
                "md5", "", "website", "", "timeadded", "1700000000", "updatetime", "1700000000",
                "introid", "", "intropage", "", "menuid", "", "menupage", "", "recommendid", "", "recommendpage", "",
                "overview", overview(Collections.singletonList(s)), "price", J.s(s, "pr"), "gz", J.s(s, "gz"),
                "is_open", isOpen(s) ? "1" : "0");
        for (String key : new String[]{"banquet", "booking", "buffet", "night", "parking", "phoneorder", "wifi"}) {
            m.addProperty("option_" + key, hasServiceKey(s, key) ? "1" : "0");
        }
        m.addProperty("option_call", J.s(s, "tel").isEmpty() ? "0" : "1");
        m.addProperty("option_confirm", "0");
        m.addProperty("option_intro", J.i(s, "ph", 0) > 0 ? "1" : "0");
        m.addProperty("option_photo", J.i(s, "ph", 0) > 0 ? "1" : "0");
        m.addProperty("option_menu", J.i(s, "mn", 0) > 0 ? "1" : "0");
        m.addProperty("option_recommend", J.i(s, "rec", 0) == 1 ? "1" : "0");
        m.addProperty("option_macaupass", ("," + J.s(s, "pay") + ",").contains(",5,") ? "1" : "0");
        return m;
    }

    JsonArray merchants(List<JsonObject> list, int lang, double lat, double lng) {
        JsonArray a = new JsonArray();
        for (JsonObject s : list) a.add(merchant(s, lang, lat, lng));
        return a;
    }

    /** A home feed or recommendation row for a chain, its branches under cafe_list (and cafe). */
    JsonObject feedItem(List<JsonObject> group, int lang, String idKey) {
        JsonObject first = group.get(0);
        List<String> branches = new ArrayList<>();
        int gz = 0;
        for (JsonObject s : group) {
            branches.add(J.t(s, "b", lang));
            gz += J.i(s, "gz", 0);
        }
        JsonArray cafes = merchants(group, lang, 0, 0);
        return J.o(idKey, J.s(first, "id"), "title", J.t(first, "n", lang), "thumb", "/img/store" + J.s(first, "id") + ".png",
                "overview", overview(group), "content", J.t(first, "ds", lang), "cafe_list", cafes, "cafe", cafes,
                "gz", String.valueOf(gz), "comment_amount", String.valueOf(commentCount(group)),
                "branch", branches, "branchTotal", group.size(), "lang_id", String.valueOf(lang + 1));
    }

    /** An ad in the GetADResponse.ListEntity shape; its url object says what it opens. */
    JsonObject ad(JsonObject ad, int lang) {
        String article = J.s(ad, "article");
        JsonObject url = J.o("url", J.s(ad, "url"), "article_id", article.isEmpty() ? "" : "/index.php/page/article/" + article,
                "cafe_id", J.s(ad, "cafe"), "cafe_coupon_id", J.s(ad, "coupon"), "title", J.t(ad, "n", lang));
        return J.o("ad_id", J.i(ad, "id", 0), "tid", J.s(ad, "tid"), "title", J.t(ad, "n", lang),
                "thumb", "/img/ad" + J.s(ad, "id") + ".png", "url", url);
    }

    List<JsonObject> ads(String tid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.arr(data, "ads")) if (J.s(e.getAsJsonObject(), "tid").equals(tid)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Notices of one kind ("sys", "cust", "merchants") that the user (null = guest) gets, newest first. */
    List<JsonObject> notices(String kind, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.arr(data, "notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!J.s(n, "k").equals(kind)) continue;
            if ("cust".equals(kind) && (u == null || !J.s(n, "cust").equals(u.cust))) continue;
            if ("merchants".equals(kind) && (u == null || !u.fav("1").contains(J.s(n, "cafe")))) continue;
            out.add(n);
        }
        Collections.reverse(out);
        return out;
    }

    /** A member coupon in the CouponListResponse.Coupon shape; content and clause URL-encoded; is_use 1: can be claimed. */
    JsonObject memberCoupon(JsonObject c, int lang) {
        String id = J.s(c, "id");
        JsonObject store = stores.get(J.s(c, "cafe"));
        JsonArray cafes = new JsonArray();
        for (JsonObject s : chain(store)) cafes.add(merchant(s, lang, 0, 0));
        return J.o("cafe_coupon_id", id, "title", J.t(c, "n", lang), "description", J.t(c, "ds", lang),
                "thumb", "/img/coupon" + id + ".png", "bigimg", "/img/coupon" + id + "-big.png",
                "expiry", J.s(c, "exp"), "num", String.valueOf(memberCouponLeft.get(id)),
                "is_use", expired(J.s(c, "exp")) ? "0" : "1", "cname", J.t(store, "n", lang),
                "content", urlEncode(J.t(c, "ct", lang)), "clause", urlEncode(J.t(c, "cl", lang)),
                "type", J.i(c, "member", 0) == 1 ? "1" : "2", "lang_id", String.valueOf(lang + 1),
                "cafe_id", J.s(c, "cafe"), "cafe", cafes);
    }

    // ---- food coupons and orders ----

    static boolean foodExpired(JsonObject fc) {
        return expired(J.s(fc, "exp"));
    }

    /** The price of one coupon on a booking date: the date's own price, the weekend price or the base price. */
    static String priceOn(JsonObject fc, String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) return J.s(fc, "price");
        JsonObject dates = fc.has("dates") ? fc.getAsJsonObject("dates") : null;
        if (dates != null && dates.has(isoDate)) return dates.get(isoDate).getAsString();
        DayOfWeek day = LocalDate.parse(isoDate).getDayOfWeek();
        boolean weekend = day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        return weekend && fc.has("weekend") ? J.s(fc, "weekend") : J.s(fc, "price");
    }

    /** Paid or unpaid orders of a customer for one coupon. */
    int bought(String cust, String couponId) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.cust.equals(cust) && o.coupon.equals(couponId) && o.paid && !"3".equals(o.refundStatus)) n += o.num;
        }
        return n;
    }

    /** Whether the customer still gets the first-order discount on this coupon. */
    boolean discountLeft(String cust, JsonObject fc) {
        return "1".equals(J.s(fc, "disc")) && bought(cust, J.s(fc, "id")) < J.i(fc, "dmax", 0);
    }

    Order newOrder(String cust, JsonObject fc, int num, String payment) {
        Order o = new Order();
        o.id = newId();
        o.cust = cust;
        o.coupon = J.s(fc, "id");
        o.num = num;
        o.payment = payment;
        o.time = now();
        o.total = "integral".equals(payment) ? num * J.d(fc, "pts") : num * Double.parseDouble(J.s(fc, "price"));
        orders.put(o.id, o);
        return o;
    }

    /** Marks the order paid: its coupons get codes, stock and sales follow. */
    void issueTickets(Order o) {
        if (o.paid) return;
        o.paid = true;
        for (int i = 0; i < o.num + o.childNum; i++) {
            Ticket t = new Ticket();
            t.id = newId();
            t.code = String.format("%04d%04d%04d", random.nextInt(10000), random.nextInt(10000), random.nextInt(10000));
            o.tickets.add(t);
        }
        foodSold.put(o.coupon, foodSold.get(o.coupon) + o.num);
        foodStock.put(o.coupon, Math.max(0, foodStock.get(o.coupon) - o.num));
    }

    /** The order's tab: "0" usable, "1" used, "2" expired, "3" refund. */
    String orderStatus(Order o) {
        if (!o.paid) return "0";
        if (!"0".equals(o.refundStatus) && !"4".equals(o.refundStatus)) return "3";
        boolean anyUsable = false;
        for (Ticket t : o.tickets) if (!"1".equals(t.status)) anyUsable = true;
        if (!anyUsable) return "1";
        return foodExpired(foodCoupons.get(o.coupon)) ? "2" : "0";
    }

    String ticketStatus(Order o, Ticket t) {
        if ("0".equals(t.status) && foodExpired(foodCoupons.get(o.coupon))) return "2";
        return t.status;
    }

    /** Starts a refund of the order's unused coupons; points come back at once, money when settled. */
    void applyRefund(Order o, String reason) {
        int unused = 0;
        for (Ticket t : o.tickets) {
            if ("0".equals(t.status)) {
                t.status = "3";
                unused++;
            }
        }
        o.refundCount = unused;
        o.refundAmount = o.total * unused / Math.max(1, o.tickets.size());
        o.refundStatus = "1";
        o.refundLogs.add(J.o("createtime", String.valueOf(now()), "remark", reason, "status", "1"));
        if (o.byPoints()) settleRefund(o, true);
    }

    void settleRefund(Order o, boolean approve) {
        if (!"1".equals(o.refundStatus)) return;
        o.refundStatus = approve ? "3" : "4";
        o.refundLogs.add(J.o("createtime", String.valueOf(now()), "status", approve ? "3" : "4", "remark", approve
                ? J.a(java.util.Arrays.asList("退款已批核", "退款已批核")) : J.a(java.util.Arrays.asList("退款被拒絕", "退款被拒绝"))));
        if (!approve) {
            for (Ticket t : o.tickets) if ("3".equals(t.status)) t.status = "0";
        } else {
            String amount = num(o.refundAmount);
            o.refundLogs.add(J.o("createtime", String.valueOf(now()), "status", "6",
                    "remark", J.a(java.util.Arrays.asList("已退還 " + amount, "已退还 " + amount))));
            User u = user(o.cust);
            if (o.byPoints() && u != null) u.points += (int) o.refundAmount;
            foodStock.put(o.coupon, foodStock.get(o.coupon) + Math.min(o.num, o.refundCount));
        }
    }
}
