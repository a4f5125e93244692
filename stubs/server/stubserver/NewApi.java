// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The new API (InternetConstant.BASE_URL: home/*, search/*, comment/*, personal/*, cust-card/*), plain form
 * fields with currentpage, lang_id and pagesize; the user is the cust_id field.
 */
final class NewApi {
    private final Store st;

    NewApi(Store st) {
        this.st = st;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("home/get-you-like", c -> feed(c, "cafe_recommend_id"));
        r.put("home/get-hotel-cafe", c -> feed(c, "hotel_restaurant_id"));
        r.put("home/get-food-recommend", c -> feed(c, "food_recommend_id"));
        r.put("home/get-menu", this::menu);
        r.put("home/get-district", this::districts);
        r.put("home/get-menu-cafes", this::menuStores);
        r.put("home/get-featured", this::featured);
        r.put("home/get-game", this::games);
        r.put("home/get-food-coupon", this::foodCoupons);
        r.put("home/cust-food-coupon", this::exchangeByPoints);
        r.put("personal/get-cust-data", this::summary);
        r.put("personal/get-food-coupon", this::myFoodCoupons);
        r.put("personal/use-food-coupon", this::useFoodCoupon);
        r.put("personal/cust-address", this::addresses);
        r.put("personal/cust-address-form", this::saveAddress);
        r.put("personal/cust-address-del", this::deleteAddress);
        r.put("search/get-popular-search", c -> labels(c, "popular", "popular_search_id", "1"));
        r.put("search/get-recommend-search", c -> labels(c, "recommend", "recommend_search_id", "2"));
        r.put("search/get-label-history", this::labelHistory);
        r.put("search/del-label-history", this::deleteLabelHistory);
        r.put("search/get-label-search", this::labelSearch);
        r.put("comment/comment-details", this::comments);
        r.put("comment/comment-like", this::like);
        r.put("comment/get-star-label", this::starLabels);
        r.put("comment/upload-image", this::uploadImages);
        r.put("comment/add-comment", this::addComment);
        r.put("comment/my-comment", this::myComments);
        r.put("cust-card/delete", this::deleteCard);
    }

    private static JsonObject ok(Object... kv) {
        JsonObject o = J.o(kv);
        o.addProperty("result", "1");
        if (!o.has("message")) o.addProperty("message", "");
        return o;
    }

    private static JsonObject fail(String message) {
        return J.o("result", "0", "message", message);
    }

    private static JsonObject paged(JsonArray items, int page, int total, int size) {
        return ok("list", items, "currentpage", Math.max(page, 1), "totalpage", J.pages(total, size), "total", total);
    }

    // ---- home ----

    /** The home feed tabs: one row per chain (its branches in the district, open now if asked), paged. */
    private JsonElement feed(Call c, String idKey) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 50);
        String district = c.p("district_id", "");
        boolean openOnly = "1".equals(c.p("business"));
        List<List<JsonObject>> groups = new ArrayList<>();
        for (List<JsonObject> chain : st.chains()) {
            List<JsonObject> group = new ArrayList<>();
            for (JsonObject s : chain) {
                if (!district.isEmpty() && !J.s(s, "d").equals(district)) continue;
                if (openOnly && !Store.isOpen(s)) continue;
                group.add(s);
            }
            if (group.isEmpty()) continue;
            JsonObject first = chain.get(0);
            boolean hotelOrCafe = J.i(first, "hotel", 0) == 1 || "4".equals(J.s(first, "t")) || "6".equals(J.s(first, "t"));
            if ("hotel_restaurant_id".equals(idKey) && !hotelOrCafe) continue;
            if ("food_recommend_id".equals(idKey) && J.i(first, "rec", 0) != 1) continue;
            groups.add(group);
        }
        if ("cafe_recommend_id".equals(idKey)) {
            Collections.sort(groups, new Comparator<List<JsonObject>>() {
                @Override
                public int compare(List<JsonObject> a, List<JsonObject> b) {
                    return Integer.compare(popularity(b), popularity(a));
                }
            });
        }
        JsonArray items = new JsonArray();
        for (List<JsonObject> g : J.page(groups, page, size)) items.add(st.feedItem(g, lang, idKey));
        if ("cafe_recommend_id".equals(idKey) && page <= 1) {
            int at = Math.min(2, items.size());
            for (JsonObject ad : st.ads("4")) {
                JsonObject row = st.ad(ad, lang);
                JsonArray withAd = new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    if (i == at) withAd.add(row);
                    withAd.add(items.get(i));
                }
                if (at == items.size()) withAd.add(row);
                items = withAd;
            }
        }
        return paged(items, page, groups.size(), size);
    }

    private static int popularity(List<JsonObject> group) {
        int gz = 0;
        for (JsonObject s : group) gz += J.i(s, "gz", 0);
        return gz;
    }

    private JsonElement menu(Call c) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(st.data, "menus")) {
            JsonObject m = e.getAsJsonObject();
            items.add(J.o("menu_id", J.s(m, "id"), "title", J.t(m, "n", lang), "thumb", "/img/menu" + J.s(m, "id") + ".png"));
        }
        return ok("list", items);
    }

    private JsonElement districts(Call c) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(st.data, "districts")) {
            JsonObject d = e.getAsJsonObject();
            items.add(J.o("district_id", J.s(d, "id"), "name", J.t(d, "n", lang), "listorder", J.s(d, "id")));
        }
        return ok("list", items);
    }

    /** The stores of a home menu entry: a cuisine, or the hotel restaurants. */
    private JsonElement menuStores(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        JsonObject menu = st.find("menus", c.p("menu_id", ""));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : st.stores.values()) {
            if (menu == null) continue;
            if (menu.has("type") && J.s(s, "t").equals(J.s(menu, "type")) || menu.has("hotel") && J.i(s, "hotel", 0) == 1) all.add(s);
        }
        return paged(st.merchants(J.page(all, page, size), lang, 0, 0), page, all.size(), size);
    }

    private JsonElement featured(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : J.arr(st.data, "articles")) all.add(0, e.getAsJsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject a : J.page(all, page, size)) {
            items.add(J.o("title", J.t(a, "n", lang), "thumb", "/img/article" + J.s(a, "id") + ".png",
                    "link", "/index.php/page/article/" + J.s(a, "id") + "?lang_id=" + (lang + 1)));
        }
        return paged(items, page, all.size(), size);
    }

    private JsonElement games(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : J.arr(st.data, "activities")) all.add(0, e.getAsJsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject a : J.page(all, page, size)) {
            items.add(J.o("title", J.t(a, "n", lang), "description", J.t(a, "ds", lang),
                    "thumb", "/img/activity" + J.s(a, "id") + ".png", "timeadded", Store.date(a.get("time").getAsLong()),
                    "link", "/index.php/page/festival?lang_id=" + (lang + 1)));
        }
        return paged(items, page, all.size(), size);
    }

    // ---- gourmet (points) and group-buy coupons ----

    /** The coupons for sale: pay_method 1 points, 2 group-buy; by cuisine, district, keyword; nearest first. */
    private JsonElement foodCoupons(Call c) {
        final int lang = c.lang();
        int page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        String payMethod = c.p("pay_method", ""), type = c.p("ctype", ""), district = c.p("district_id", "");
        String keyword = c.p("keyword", "").trim();
        final double lat = parse(c.p("lat", "")), lng = parse(c.p("lng", ""));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject fc : st.foodCoupons.values()) {
            if (Store.foodExpired(fc)) continue;
            if (!payMethod.isEmpty() && !payMethod.equals(J.s(fc, "pm"))) continue;
            if (!type.isEmpty() && !"-1".equals(type) && !type.equals(J.s(fc, "t"))) continue;
            boolean inDistrict = district.isEmpty() || "-1".equals(district), named = keyword.isEmpty();
            for (JsonObject s : cafes(fc)) {
                if (J.s(s, "d").equals(district)) inDistrict = true;
                if (!named && st.matches(s, keyword)) named = true;
            }
            for (int l = 0; l < 2 && !named; l++) named = J.t(fc, "n", l).toLowerCase().contains(keyword.toLowerCase());
            if (inDistrict && named) all.add(fc);
        }
        if (lat > 0 && lng > 0) {
            Collections.sort(all, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Integer.compare(nearest(a, lat, lng), nearest(b, lat, lng));
                }
            });
        }
        if (!keyword.isEmpty()) {
            String who = c.p("cust_id", c.p("udid", ""));
            if (!who.isEmpty() && !"-1".equals(who)) {
                if (!st.couponSearches.containsKey(who)) st.couponSearches.put(who, new ArrayList<String>());
                List<String> records = st.couponSearches.get(who);
                records.remove(keyword);
                records.add(0, keyword);
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject fc : J.page(all, page, size)) items.add(listItem(fc, lang, lat, lng));
        return paged(items, page, all.size(), size);
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    List<JsonObject> cafes(JsonObject fc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.arr(fc, "cafes")) out.add(st.stores.get(e.getAsString()));
        return out;
    }

    private int nearest(JsonObject fc, double lat, double lng) {
        int best = Integer.MAX_VALUE;
        for (JsonObject s : cafes(fc)) best = Math.min(best, Store.distance(s, lat, lng));
        return best;
    }

    private JsonObject listItem(JsonObject fc, int lang, double lat, double lng) {
        String id = J.s(fc, "id");
        JsonObject store = cafes(fc).get(0);
        JsonArray discounts = new JsonArray();
        for (JsonElement e : J.arr(fc, "dl")) {
            JsonObject d = e.getAsJsonObject();
            discounts.add(J.o("name", J.t(d, "n", lang), "style", J.s(d, "style"), "color", J.s(d, "color")));
        }
        String storeName = J.t(store, "n", lang) + (cafes(fc).size() > 1 ? "" : " " + J.t(store, "b", lang));
        return J.o("food_coupon_id", id, "title", J.t(fc, "n", lang), "description", J.t(fc, "n", lang),
                "thumb", "/img/food" + id + ".png", "bigimg", "/img/food" + id + "-big.png",
                "store_name", storeName.trim(), "district_name", st.name("districts", J.s(store, "d"), lang),
                "score", st.overview(cafes(fc)), "sold_amount", String.valueOf(st.foodSold.get(id)),
                "num", String.valueOf(st.foodStock.get(id)), "price", J.s(fc, "price"), "original_price", J.s(fc, "orig"),
                "discount_price", "1".equals(J.s(fc, "disc")) ? J.s(fc, "dprice") : "", "discount_list", discounts,
                "integral", J.s(fc, "pts"), "cost", J.s(fc, "pts"), "clause", "", "expiry", J.s(fc, "exp"),
                "url", "/index.php/share/coupon/" + id, "distance", lat > 0 ? String.valueOf(nearest(fc, lat, lng)) : "");
    }

    /** The older points exchange: buys the coupon with points at once. */
    private JsonElement exchangeByPoints(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return fail("not logged in");
        JsonObject fc = st.foodCoupons.get(c.p("food_coupon_id", c.p("id", "")));
        if (fc == null || Store.foodExpired(fc) || J.d(fc, "pts") <= 0) return fail("coupon not available");
        int num = Math.max(1, c.pi("num", 1));
        int points = (int) (J.d(fc, "pts") * num);
        if (u.points < points) return fail("not enough points");
        if (st.foodStock.get(J.s(fc, "id")) < num) return fail("sold out");
        u.points -= points;
        Store.Order o = st.newOrder(u.cust, fc, num, "integral");
        st.issueTickets(o);
        return ok("id", o.id, "list", new JsonArray());
    }

    // ---- personal ----

    private JsonElement summary(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return ok("coupon", "0", "count", "0", "point", "0", "balance", "0");
        int usable = 0;
        for (Store.Order o : st.orders.values()) {
            if (!o.cust.equals(u.cust) || !o.paid) continue;
            for (Store.Ticket t : o.tickets) if ("0".equals(st.ticketStatus(o, t))) usable++;
        }
        return ok("coupon", String.valueOf(usable), "count", String.valueOf(u.fav("1").size() + u.fav("2").size()),
                "point", String.valueOf(u.points), "balance", "0");
    }

    private JsonElement myFoodCoupons(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        int lang = c.lang();
        JsonArray coupons = new JsonArray();
        if (u != null) {
            for (Store.Order o : st.orders.values()) {
                if (!o.cust.equals(u.cust) || !o.paid) continue;
                JsonObject fc = st.foodCoupons.get(o.coupon);
                if (!c.p("food_coupon_id", "").isEmpty() && !c.p("food_coupon_id").equals(o.coupon)) continue;
                JsonObject store = cafes(fc).get(0);
                for (Store.Ticket t : o.tickets) {
                    coupons.add(J.o("tag", t.id, "couponCode", t.code, "title", J.t(fc, "n", lang),
                            "storeName", J.t(store, "n", lang), "storeAddress", J.t(store, "a", lang),
                            "status", st.ticketStatus(o, t), "closingDate", String.valueOf(Store.endOfDay(J.s(fc, "exp"))),
                            "createTime", String.valueOf(o.time), "amount", J.s(fc, "price"), "picUrl", "/img/food" + o.coupon + ".png",
                            "type", J.s(fc, "pm")));
                }
            }
        }
        return J.o("code", u == null ? "555" : "200", "status", u == null ? "0" : "1", "message", "",
                "total", String.valueOf(coupons.size()), "timestamp", String.valueOf(Store.now()), "coupons", coupons);
    }

    /** The coupon wallet sends a coupon's tag and reads the answer's timestamp: "1" used, "0" not. */
    private JsonElement useFoodCoupon(Call c) {
        String id = c.p("cust_food_coupon_id", "");
        for (Store.Order o : st.orders.values()) {
            for (Store.Ticket t : o.tickets) {
                if (t.id.equals(id) && "0".equals(st.ticketStatus(o, t))) {
                    t.status = "1";
                    return J.o("code", "200", "status", "1", "message", "", "timestamp", "1");
                }
            }
        }
        return J.o("code", "404", "status", "0", "message", "coupon not usable", "timestamp", "0");
    }

    private JsonElement addresses(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        JsonArray list = new JsonArray();
        if (u != null) for (JsonObject a : u.addresses) list.add(a);
        return J.o("addresses", list);
    }

    /** Saves an address, now the default (the form closes on isDefault "1"); fields come under the old form's names. */
    private JsonElement saveAddress(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return J.o();
        String id = c.p("address_id", "");
        JsonObject a = null;
        for (JsonObject x : u.addresses) if (J.s(x, "id").equals(id)) a = x;
        if (a == null) {
            a = J.o("id", st.newId(), "label", "");
            u.addresses.add(a);
        }
        a.addProperty("name", c.p("contact", ""));
        a.addProperty("city", c.p("tel", ""));
        a.addProperty("province", c.p("area_id", ""));
        a.addProperty("phone", c.p("note", ""));
        a.addProperty("detailAddress", c.p("building", ""));
        a.addProperty("zipCode", c.p("floors", ""));
        a.addProperty("district", "");
        for (JsonObject x : u.addresses) x.addProperty("isDefault", x == a ? "1" : "0");
        return a;
    }

    private JsonElement deleteAddress(Call c) {
        String id = c.p("address_id", "");
        for (Store.User u : st.users.values()) {
            for (JsonObject a : new ArrayList<>(u.addresses)) {
                if (J.s(a, "id").equals(id)) {
                    u.addresses.remove(a);
                    return a;
                }
            }
        }
        return J.o();
    }

    // ---- search labels ----

    private JsonObject label(JsonObject l, String kind, int lang) {
        String idKey = "popular".equals(kind) ? "popular_search_id" : "recommend_search_id";
        String name = J.t(l, "n", lang);
        return J.o("sid", kind.charAt(0) + J.s(l, "id"), "name", name, "keyname", name,
                "type", "popular".equals(kind) ? "1" : "2", idKey, J.s(l, "id"));
    }

    private JsonElement labels(Call c, String kind, String idKey, String type) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(st.data, kind)) items.add(label(e.getAsJsonObject(), kind, lang));
        return ok("list", items);
    }

    private List<String> history(String appid) {
        if (!st.labelHistory.containsKey(appid)) st.labelHistory.put(appid, new ArrayList<String>());
        return st.labelHistory.get(appid);
    }

    private JsonElement labelHistory(Call c) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (String sid : history(c.p("appid", ""))) {
            JsonObject item;
            if (sid.startsWith("k:")) {
                item = J.o("sid", sid, "name", sid.substring(2), "keyname", sid.substring(2));
            } else {
                String kind = sid.startsWith("p") ? "popular" : "recommend";
                item = label(st.find(kind, sid.substring(1)), kind, lang);
                item.addProperty("sid", sid);
            }
            item.addProperty("type", "0");
            items.add(item);
        }
        return ok("list", items);
    }

    private JsonElement deleteLabelHistory(Call c) {
        history(c.p("appid", "")).clear();
        return ok("list", new JsonArray());
    }

    /** The stores of a popular, recommended or history label; the label joins the device's history. */
    private JsonElement labelSearch(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        String sid = c.p("sid", "");
        if (sid.isEmpty() && !c.p("popular_search_id", "").isEmpty()) sid = "p" + c.p("popular_search_id");
        if (sid.isEmpty() && !c.p("recommend_search_id", "").isEmpty()) sid = "r" + c.p("recommend_search_id");
        List<JsonObject> all = new ArrayList<>();
        JsonObject label = sid.length() < 2 || sid.startsWith("k:") ? null
                : st.find(sid.startsWith("p") ? "popular" : "recommend", sid.substring(1));
        for (JsonObject s : st.stores.values()) {
            if (sid.startsWith("k:")) {
                if (st.matches(s, sid.substring(2))) all.add(s);
            } else if (label != null) {
                if (label.has("t") && J.s(label, "t").equals(J.s(s, "t")) || label.has("sv") && Store.hasService(s, J.s(label, "sv"))) {
                    all.add(s);
                }
            }
        }
        if (label != null || sid.startsWith("k:")) {
            List<String> h = history(c.p("appid", ""));
            h.remove(sid);
            h.add(0, sid);
        }
        List<String> ids = new ArrayList<>();
        List<JsonObject> shown = J.page(all, page, size);
        for (JsonObject s : shown) ids.add(J.s(s, "id"));
        JsonObject out = paged(st.merchants(shown, lang, 0, 0), page, all.size(), size);
        out.addProperty("result", 1);
        out.addProperty("cafeidstr", String.join(",", ids));
        return out;
    }

    // ---- reviews ----

    private JsonElement comments(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 10);
        String cafe = c.p("cafe_id", ""), cust = c.p("cust_id", "0"), label = c.p("comment_label_id", "");
        List<Store.Comment> all = st.commentsOf(cafe);
        JsonArray labelTotal = new JsonArray();
        for (JsonElement e : J.arr(st.data, "labels")) {
            JsonObject l = e.getAsJsonObject();
            int n = 0;
            for (Store.Comment cm : all) if (cm.labels.contains(J.s(l, "id"))) n++;
            if (n > 0) labelTotal.add(J.o("comment_label_id", J.s(l, "id"), "title", J.t(l, "n", lang), "num", String.valueOf(n)));
        }
        double overview = 0, price = 0, wait = 0;
        boolean mine = false;
        for (Store.Comment cm : all) {
            overview += cm.overview();
            price += parse(cm.price);
            wait += parse(cm.waitTime);
            if (cm.cust.equals(cust)) mine = true;
        }
        int n = Math.max(1, all.size());
        List<Store.Comment> shown = new ArrayList<>();
        for (Store.Comment cm : all) if (label.isEmpty() || cm.labels.contains(label)) shown.add(cm);
        JsonArray list = new JsonArray();
        for (Store.Comment cm : J.page(shown, page, size)) list.add(comment(cm, cust, lang));
        JsonObject composite = J.o("overview", all.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", overview / n),
                "price", String.valueOf(Math.round(price / n)), "waittime", String.valueOf(Math.round(wait / n)));
        return ok("is_comment", mine ? "1" : "0", "composite_comment", composite, "label_total", labelTotal,
                "comment_list", J.o("list", list, "currentpage", Math.max(page, 1), "totalpage", J.pages(shown.size(), size),
                        "total", shown.size()));
    }

    private JsonObject comment(Store.Comment cm, String viewer, int lang) {
        Store.User author = st.user(cm.cust);
        JsonArray images = new JsonArray();
        for (String img : cm.images) images.add(J.o("thumb", img, "bigimg", img));
        return J.o("comment_id", cm.id, "cafe_id", cm.cafe, "cust_id", cm.cust, "cust_tel", author == null ? "" : author.tel,
                "content", J.t(cm.content, lang), "price", cm.price, "waittime", cm.waitTime,
                "overview", String.format(java.util.Locale.US, "%.1f", cm.overview()),
                "taste_star", cm.taste, "environment_star", cm.environment, "service_star", cm.service,
                "like", String.valueOf(cm.likes.size()), "is_like", cm.likes.contains(viewer) ? "1" : "0",
                "time", String.valueOf(cm.time), "image_list", images);
    }

    private Store.Comment findComment(String id) {
        for (Store.Comment cm : st.comments) if (cm.id.equals(id)) return cm;
        return null;
    }

    private JsonElement like(Call c) {
        Store.Comment cm = findComment(c.p("comment_id", ""));
        Store.User u = st.user(c.p("cust_id"));
        if (cm == null || u == null) return fail(cm == null ? "no such comment" : "not logged in");
        cm.likes.add(u.cust);
        return ok("like", String.valueOf(cm.likes.size()), "is_like", "1");
    }

    /** For each rating kind (1 taste, 2 environment, 3 service) and score 1-5 the labels to offer. */
    private JsonElement starLabels(Call c) {
        int lang = c.lang();
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            for (int score = 1; score <= 5; score++) {
                JsonArray labels = new JsonArray();
                for (JsonElement e : J.arr(st.data, "labels")) {
                    JsonObject l = e.getAsJsonObject();
                    boolean good = J.i(l, "good", 0) == 1;
                    if (J.i(l, "tp", 0) == type && (score >= 4 ? good : score <= 2 ? !good : true)) {
                        labels.add(J.o("comment_label_id", J.s(l, "id"), "title", J.t(l, "n", lang)));
                    }
                }
                list.add(J.o("type", type, "num", score, "comment", labels));
            }
        }
        return ok("list", list);
    }

    private JsonElement uploadImages(Call c) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, List<byte[]>> e : c.files.entrySet()) {
            for (byte[] file : e.getValue()) {
                String name = "review-" + st.newId() + ".jpg";
                st.uploads.put(name, file);
                urls.add(c.base + "/uploads/" + name);
            }
        }
        return urls.isEmpty() ? fail("no image") : ok("list", urls);
    }

    private JsonElement addComment(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return fail("not logged in");
        if (!st.stores.containsKey(c.p("cafe_id", ""))) return fail("no such store");
        Store.Comment cm = new Store.Comment();
        cm.id = st.newId();
        cm.cafe = c.p("cafe_id");
        cm.cust = u.cust;
        cm.taste = Math.max(1, Math.min(5, c.pi("taste_star", 5)));
        cm.environment = Math.max(1, Math.min(5, c.pi("environment_star", 5)));
        cm.service = Math.max(1, Math.min(5, c.pi("service_star", 5)));
        cm.price = c.p("price", "");
        cm.waitTime = c.p("waittime", "");
        cm.time = Store.now();
        cm.content = J.el(c.p("content", ""));
        for (String l : c.all("label")) if (!l.isEmpty()) cm.labels.add(l);
        for (String img : c.all("image")) {
            if (img.isEmpty()) continue;
            int at = img.indexOf("/uploads/");
            cm.images.add(at >= 0 ? img.substring(at) : img);
        }
        st.comments.add(cm);
        return ok("list", J.a(Collections.singletonList(cm.id)), "comment_id", cm.id);
    }

    /** The user's reviews, under the one-letter keys MyCommentResponse declares. */
    private JsonElement myComments(Call c) {
        int page = c.pi("currentpage", 1), size = c.pi("pagesize", 10), lang = c.lang();
        String cust = c.p("cust_id", "");
        List<Store.Comment> mine = new ArrayList<>();
        for (Store.Comment cm : st.comments) if (cm.cust.equals(cust)) mine.add(0, cm);
        JsonArray items = new JsonArray();
        for (Store.Comment cm : J.page(mine, page, size)) {
            JsonArray images = new JsonArray();
            int order = 0;
            for (String img : cm.images) {
                images.add(J.o("comment_image_id", cm.id + "-" + (++order), "comment_id", cm.id, "listorder", String.valueOf(order),
                        "c", img, "timeadded", String.valueOf(cm.time)));
            }
            Store.User u = st.user(cm.cust);
            items.add(J.o("cafe_id", cm.cafe, "cust_id", cm.cust, "comment_id", cm.id,
                    "g", String.format(java.util.Locale.US, "%.1f", cm.overview()), "k", u == null ? "" : u.name,
                    "taste_star", String.valueOf(cm.taste), "environment_star", String.valueOf(cm.environment),
                    "service_star", String.valueOf(cm.service), "waittime", cm.waitTime, "timeadded", String.valueOf(cm.time),
                    "h", J.t(cm.content, lang), "j", "", "m", images));
        }
        return J.o("a", String.valueOf(mine.size()), "currentpage", String.valueOf(Math.max(1, page)),
                "totalpage", String.valueOf(J.pages(mine.size(), size)), "pagesize", String.valueOf(size), "f", items, "e", "");
    }

    // ---- saved bank cards ----

    private JsonElement deleteCard(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return fail("not logged in");
        for (JsonObject card : new ArrayList<>(u.bocCards)) {
            if (J.s(card, "id").equals(c.p("id", ""))) {
                u.bocCards.remove(card);
                return ok("message", "deleted");
            }
        }
        return fail("no such card");
    }
}
