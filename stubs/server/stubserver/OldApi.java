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
 * The old PHP API (Constant.BASE_URL: cafe/*, cust/*, other/*). Each request carries its request object in the
 * form field "json"; account calls carry the secret from cafe/getkey and the phone number as "tel".
 * Result codes: 200 ok, 110 unknown secret, 111 phone registered, 117 code asked too often, 118 wrong code,
 * 300 wrong password, 500 no such account, 555 not logged in, 601 expired, 604 coupon owned, 605 not claimed,
 * 606 members only, 607 none left, 702 already a favourite, 801 too much feedback, 2001 old password wrong;
 * list calls answer result 1.
 */
final class OldApi {
    private final Store st;

    OldApi(Store st) {
        this.st = st;
    }

    void register(Map<String, StubServer.Handler> r) {
        r.put("cafe/getkey", this::getKey);
        r.put("cust/logIn", this::login);
        r.put("cust/getcustdata", this::userData);
        r.put("cust/logout", c -> result(badKey(c) ? 110 : 200));
        r.put("cust/sendcheckcode", this::sendCheckCode);
        r.put("cust/checkcode", this::checkCode);
        r.put("cust/reg", this::register);
        r.put("cust/fgupdatepw", this::resetPassword);
        r.put("cust/custupdatepw", this::changePassword);
        r.put("cust/setcname", this::setName);
        r.put("cust/setavatar", this::setAvatar);
        r.put("cust/msgindex", this::noticeIndex);
        r.put("cust/getcustmsg", c -> notices(c, "cust"));
        r.put("cust/getmerchantsmsg", c -> notices(c, "merchants"));
        r.put("other/getsysmsg", c -> notices(c, "sys"));
        r.put("cust/addfeedback", this::feedback);
        r.put("cafe/addmerchantsadvice", this::storeAdvice);
        r.put("cust/addcollection", this::addFavourite);
        r.put("cust/delcollection", this::deleteFavourite);
        r.put("cust/collection", this::favourites);
        r.put("cust/setcollection", this::sortFavourites);
        r.put("cust/getcoupon", this::myCoupons);
        r.put("cust/addcoupon", c -> claimCoupon(c, true));
        r.put("cust/checkcoupon", c -> claimCoupon(c, false));
        r.put("cafe/checkcoupon", this::couponAvailable);
        r.put("cafe/getcoupon", this::coupons);
        r.put("cafe/statistics_coupon_view", c -> counted("coupon_view:" + c.j("cafe_coupon_id")));
        r.put("cafe/get_cafes", this::stores);
        r.put("cafe/get_cafe", this::store);
        r.put("cafe/get_cafe_recommend", this::recommended);
        r.put("cafe/get_config", this::config);
        r.put("cafe/getranking", this::rankings);
        r.put("cafe/getrankinglist", this::ranking);
        r.put("cafe/getarticle", this::articles);
        r.put("cafe/getactivity", this::activities);
        r.put("other/getadlist", this::ads);
        r.put("other/countclickad", c -> counted("ad:" + c.j("ad_id")));
        r.put("other/countclickcafekey", this::countKeyword);
        r.put("other/countclicktel", c -> counted("tel:" + c.j("cafe_id")));
        r.put("other/countclickmenu", c -> counted("menu:" + c.j("cafe_id")));
        r.put("other/getpage", this::pages);
    }

    private static JsonObject result(int code) {
        return J.o("result", code);
    }

    private boolean badKey(Call c) {
        return !st.secrets.contains(c.j("secret"));
    }

    private JsonObject counted(String what) {
        st.count(what);
        return result(200);
    }

    private static JsonObject list(JsonArray items, int page, int total, int size) {
        return J.o("result", 1, "currentpage", Math.max(page, 1), "totalpage", J.pages(total, size), "total", total,
                "pagesize", size, "list", items);
    }

    // ---- key and account ----

    private JsonElement getKey(Call c) {
        String secret = Long.toHexString(st.random.nextLong() & Long.MAX_VALUE);
        st.secrets.add(secret);
        return J.o("result", 200, "msg", J.o("secret", secret, "appid", c.j("appid")));
    }

    private static JsonObject account(Store.User u) {
        return J.o("appid", u.appid, "avatar", u.avatar, "cname", u.name, "cust_id", u.cust,
                "extension03", String.valueOf(u.points), "uuid", u.uuid, "tel", u.tel);
    }

    private JsonElement login(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(500);
        if (!u.pw.equals(c.j("password"))) return result(300);
        u.appid = c.j("appid");
        return J.o("result", 200, "data", account(u));
    }

    private JsonElement userData(Call c) {
        Store.User u = st.userByTel(c.j("tel"));
        return u == null ? result(555) : J.o("result", 200, "data", account(u));
    }

    private JsonElement sendCheckCode(Call c) {
        if (badKey(c)) return result(110);
        String tel = c.j("tel");
        Store.User u = st.userByTel(tel);
        if (tel.isEmpty()) return result(500);
        if ("reg".equals(c.j("action")) && u != null) return result(111);
        if (!"reg".equals(c.j("action")) && u == null) return result(500);
        Long last = st.checkCodeTimes.get(tel);
        if (last != null && System.currentTimeMillis() - last < StubServer.CODE_INTERVAL_MS) return result(117);
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.checkCodes.put(tel, code);
        st.checkCodeTimes.put(tel, System.currentTimeMillis());
        System.out.println("[server stand-in] SMS to " + tel + ": check code " + code);
        return result(200);
    }

    private boolean codeOk(Call c) {
        String code = st.checkCodes.get(c.j("tel"));
        return code != null && code.equals(c.j("checkcode"));
    }

    private JsonElement checkCode(Call c) {
        if (badKey(c)) return result(110);
        return result(codeOk(c) ? 200 : 118);
    }

    private JsonElement register(Call c) {
        if (badKey(c)) return result(110);
        if (st.userByTel(c.j("tel")) != null) return result(111);
        if (!codeOk(c)) return result(118);
        st.addUser(c.j("tel"), c.j("password"));
        st.checkCodes.remove(c.j("tel"));
        return result(200);
    }

    private JsonElement resetPassword(Call c) {
        if (badKey(c)) return result(110);
        if (!codeOk(c)) return result(118);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(500);
        u.pw = c.j("password");
        st.checkCodes.remove(c.j("tel"));
        return result(200);
    }

    private JsonElement changePassword(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        if (!u.pw.equals(c.j("oldpassword"))) return result(2001);
        u.pw = c.j("newpassword");
        return result(200);
    }

    private JsonElement setName(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        u.name = c.j("cname");
        return result(200);
    }

    private JsonElement setAvatar(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        List<byte[]> files = c.files.get("avatar");
        if (files == null || files.isEmpty() || files.get(0).length == 0) return result(113);
        String name = "avatar-" + u.cust + "-" + st.newId() + ".jpg";
        st.uploads.put(name, files.get(0));
        u.avatar = "/uploads/" + name;
        return J.o("result", 200, "avatar", u.avatar);
    }

    // ---- notices and feedback ----

    private JsonElement noticeIndex(Call c) {
        Store.User u = st.userByTel(c.j("tel"));
        int lang = c.lang();
        JsonArray list = new JsonArray();
        for (String kind : new String[]{"sys", "cust", "merchants"}) {
            List<JsonObject> ns = st.notices(kind, u);
            JsonObject latest = ns.isEmpty() ? null : ns.get(0);
            list.add(J.o("key", kind, "message", J.t(latest, "n", lang), "num", ns.size(),
                    "newstime", latest == null ? "" : Store.date(latest.get("time").getAsLong()),
                    "link", "/index.php/page/notice/" + kind + "?tel=" + c.j("tel") + "&lang_id=" + (lang + 1)));
        }
        return J.o("result", 200, "list", list);
    }

    private JsonElement notices(Call c, String kind) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 10);
        List<JsonObject> all = st.notices(kind, st.userByTel(c.j("tel")));
        JsonArray items = new JsonArray();
        for (JsonObject n : J.page(all, page, size)) {
            String link = "/index.php/page/notice/" + kind + "?tel=" + c.j("tel") + "&lang_id=" + (lang + 1);
            items.add(J.o("merchants_push_id", J.s(n, "id"), "merchants_id", J.s(n, "cafe"), "cafe_id", J.s(n, "cafe"),
                    "title", J.t(n, "n", lang), "content", J.t(n, "c", lang), "status", "1",
                    "timeadded", Store.date(n.get("time").getAsLong()), "url", J.o("url", link)));
        }
        return list(items, page, all.size(), size);
    }

    private JsonElement feedback(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        st.feedback.add(J.o("cust", u.cust, "author", c.j("author"), "content", c.j("content"), "time", Store.now()));
        return result(200);
    }

    /** A device may send three store advices a day. */
    private JsonElement storeAdvice(Call c) {
        if (badKey(c)) return result(110);
        String appid = c.j("appid");
        if (!st.storeAdvice.containsKey(appid)) st.storeAdvice.put(appid, new ArrayList<Long>());
        List<Long> times = st.storeAdvice.get(appid);
        long dayStart = Store.startOfDay(Store.today().toString());
        int today = 0;
        for (Long t : times) if (t >= dayStart) today++;
        if (today >= 3) return result(801);
        times.add(Store.now());
        st.feedback.add(J.o("cafe_id", c.j("cafe_id"), "contact", c.j("contact"), "message", c.j("message"), "appid", appid));
        return result(200);
    }

    // ---- favourites ----

    private boolean exists(String tid, String id) {
        return "2".equals(tid) ? st.memberCoupons.containsKey(id) : st.stores.containsKey(id);
    }

    private static String tid(Call c) {
        return c.j("tid").isEmpty() ? "1" : c.j("tid");
    }

    private JsonElement addFavourite(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        String id = c.j("cid");
        if (!exists(tid(c), id)) return result(701);
        List<String> fav = u.fav(tid(c));
        if (fav.contains(id)) return result(702);
        if (!"check".equals(c.j("action"))) fav.add(0, id);
        return result(200);
    }

    private JsonElement deleteFavourite(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        u.fav(tid(c)).remove(c.j("cid"));
        return result(200);
    }

    private JsonElement favourites(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 0);
        List<String> ids = u.fav(tid(c));
        JsonArray items = new JsonArray();
        for (String id : J.page(ids, page, size)) {
            items.add("2".equals(tid(c)) ? st.memberCoupon(st.memberCoupons.get(id), lang)
                    : st.merchant(st.stores.get(id), lang, 0, 0));
        }
        JsonObject out = list(items, page, ids.size(), size);
        out.addProperty("result", 200);
        out.addProperty("cidstr", String.join(",", ids));
        return out;
    }

    private JsonElement sortFavourites(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        List<String> fav = u.fav(tid(c));
        List<String> sorted = new ArrayList<>();
        for (String id : J.ids(c.j("cidstr"))) if (fav.contains(id) && !sorted.contains(id)) sorted.add(id);
        for (String id : fav) if (!sorted.contains(id)) sorted.add(id);
        fav.clear();
        fav.addAll(sorted);
        return result(200);
    }

    // ---- member coupons ----

    private JsonElement myCoupons(Call c) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        int lang = c.lang();
        String status = c.j("status");
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String[]> e : u.claimed.entrySet()) {
            JsonObject coupon = st.memberCoupons.get(e.getKey());
            boolean expired = Store.expired(J.s(coupon, "exp"));
            boolean used = "1".equals(e.getValue()[1]);
            boolean show = "1".equals(status) ? used : "2".equals(status) ? expired && !used
                    : "0".equals(status) ? !used && !expired : true;
            if (!show) continue;
            JsonObject item = st.memberCoupon(coupon, lang);
            item.addProperty("code", e.getValue()[0]);
            items.add(item);
        }
        JsonObject out = list(items, 1, items.size(), 0);
        out.addProperty("result", 200);
        return out;
    }

    /** cust/addcoupon (claim) and cust/checkcoupon (is it mine?). */
    private JsonElement claimCoupon(Call c, boolean claim) {
        if (badKey(c)) return result(110);
        Store.User u = st.userByTel(c.j("tel"));
        if (u == null) return result(555);
        String id = c.j("coupon_id");
        JsonObject coupon = st.memberCoupons.get(id);
        if (coupon == null) return result(607);
        String[] mine = u.claimed.get(id);
        if (mine != null) {
            JsonObject qr = J.o("qrcode", "coupon:" + id + ":" + mine[0], "code", mine[0]);
            return J.o("result", 604, "data", qr);
        }
        if (Store.expired(J.s(coupon, "exp"))) return result(601);
        if (!claim) return result(605);
        if (J.i(coupon, "member", 0) == 1 && u.card.isEmpty()) return result(606);
        int left = st.memberCouponLeft.get(id);
        if (left <= 0) return result(607);
        st.memberCouponLeft.put(id, left - 1);
        String code = String.format("%08d", st.random.nextInt(100000000));
        u.claimed.put(id, new String[]{code, "0"});
        return J.o("result", 200, "data", J.o("qrcode", "coupon:" + id + ":" + code, "code", code));
    }

    private JsonElement couponAvailable(Call c) {
        JsonObject coupon = st.memberCoupons.get(c.j("coupon_id"));
        if (coupon == null || st.memberCouponLeft.get(c.j("coupon_id")) <= 0) return result(607);
        return result(Store.expired(J.s(coupon, "exp")) ? 601 : 200);
    }

    private static boolean set(String v) {
        return !v.isEmpty() && !"-1".equals(v) && !"0".equals(v) && !"null".equals(v);
    }

    /** Member (type 1) or other (type 2) coupons, or one coupon by id (type -1), filtered and paged. */
    private JsonElement coupons(Call c) {
        int lang = c.lang(), type = c.ji("type", 0), page = Math.max(1, c.ji("currentpage", 1)), size = c.ji("pagesize", 10);
        String id = c.j("cafe_coupon_id");
        List<JsonObject> all = new ArrayList<>();
        if (type == -1 || set(id)) {
            if (st.memberCoupons.containsKey(id)) all.add(st.memberCoupons.get(id));
        } else {
            for (JsonObject coupon : st.memberCoupons.values()) {
                JsonObject store = st.stores.get(J.s(coupon, "cafe"));
                if (Store.expired(J.s(coupon, "exp"))) continue;
                if (type == 1 && J.i(coupon, "member", 0) != 1 || type == 2 && J.i(coupon, "member", 0) == 1) continue;
                if (c.ji("district_id", -1) > 0 && !J.s(store, "d").equals(c.j("district_id"))) continue;
                if (set(c.j("landmark_id")) && !J.s(store, "lm").equals(c.j("landmark_id"))) continue;
                String ctype = c.j("ctype");
                if (set(ctype) && !J.s(store, "t").equals(ctype) && !Store.hasService(store, ctype)) continue;
                all.add(coupon);
            }
        }
        List<JsonObject> shown = pageOf(all, J.ids(c.j("idstr")), page, size);
        JsonArray items = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject coupon : shown) {
            items.add(st.memberCoupon(coupon, lang));
            ids.add(J.s(coupon, "id"));
        }
        JsonObject out = list(items, page, all.size(), size);
        out.addProperty("idstr", String.join(",", ids));
        out.addProperty("cidstr", String.join(",", ids));
        return out;
    }

    /** A later page: the items after those the client already has (ids it echoes); else by page number. */
    private static List<JsonObject> pageOf(List<JsonObject> all, List<String> had, int page, int size) {
        if (had.isEmpty() || size <= 0 || page <= 1) return J.page(all, page, size);
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject o : all) if (!had.contains(J.s(o, "id"))) rest.add(o);
        return J.page(rest, 1, size);
    }

    // ---- stores ----

    private static double coordinate(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Stores by ids, or filtered by keyword, district, landmark, cuisine, service and distance; paged. */
    private JsonElement stores(Call c) {
        int lang = c.lang(), page = c.ji("page", 1), size = c.ji("pagesize", 10);
        final double lng = coordinate(c.j("x")), lat = coordinate(c.j("y"));
        boolean located = lat > 0 && lng > 0;
        List<JsonObject> all = new ArrayList<>();
        if (set(c.j("cafe_id"))) {
            for (String id : J.ids(c.j("cafe_id"))) if (st.stores.containsKey(id)) all.add(st.stores.get(id));
        } else {
            String name = c.j("name"), service = c.j("cafe_service_id");
            int distance = c.ji("distance_value", -1);
            for (JsonObject s : st.stores.values()) {
                if (set(name) && !st.matches(s, name)) continue;
                if (c.ji("district_id", -1) > 0 && !J.s(s, "d").equals(c.j("district_id"))) continue;
                if (c.ji("landmark_id", -1) > 0 && !J.s(s, "lm").equals(c.j("landmark_id"))) continue;
                if (c.ji("cafe_type_id", -1) > 0 && !J.s(s, "t").equals(c.j("cafe_type_id"))) continue;
                if (set(service) && !Store.hasService(s, service)) continue;
                if (located && distance > 0 && Store.distance(s, lat, lng) > distance) continue;
                all.add(s);
            }
            if (located) {
                Collections.sort(all, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Integer.compare(Store.distance(a, lat, lng), Store.distance(b, lat, lng));
                    }
                });
            }
        }
        List<JsonObject> shown = pageOf(all, J.ids(c.j("cafeidstr")), page, size);
        List<String> ids = new ArrayList<>();
        for (JsonObject s : shown) ids.add(J.s(s, "id"));
        JsonObject out = list(st.merchants(shown, lang, located ? lat : 0, located ? lng : 0), page, all.size(), size);
        out.addProperty("cafeidstr", String.join(",", ids));
        return out;
    }

    /** One store: its chain's branches, intro photos, menu pages and member coupons. */
    private JsonElement store(Call c) {
        int lang = c.lang();
        JsonObject store = st.stores.get(String.valueOf(c.ji("cafe_id", 0)));
        if (store == null) return J.o("result", 0, "branchTotal", 0, "cafe", new JsonArray());
        String id = J.s(store, "id");
        JsonArray titles = J.arr(st.data, "photoTitles");
        JsonArray intro = new JsonArray(), menu = new JsonArray(), coupons = new JsonArray();
        for (int i = 1; i <= J.i(store, "ph", 0); i++) {
            String title = J.t(titles.get((i - 1) % titles.size()), lang);
            JsonObject photo = photo(id, "p" + i, i, "intro");
            photo.addProperty("title", title);
            photo.addProperty("description", Store.urlEncode(title + " - " + J.t(store, "n", lang)));
            intro.add(photo);
        }
        for (int i = 1; i <= J.i(store, "mn", 0); i++) menu.add(photo(id, "m" + i, i, "menu"));
        for (JsonObject coupon : st.memberCoupons.values()) {
            if (J.s(coupon, "cafe").equals(id) && !Store.expired(J.s(coupon, "exp"))) coupons.add(st.memberCoupon(coupon, lang));
        }
        List<JsonObject> chain = st.chain(store);
        List<String> branches = new ArrayList<>();
        for (JsonObject s : chain) branches.add(J.t(s, "b", lang));
        return J.o("result", 1, "branch", branches, "branchTotal", chain.size(), "cafe", st.merchants(chain, lang, 0, 0),
                "coupon", coupons, "intro", intro, "menu", menu, "json", "");
    }

    private static JsonObject photo(String cafe, String name, int order, String category) {
        String img = "/img/store" + cafe + "-" + name;
        return J.o("cafe_img_id", cafe + name, "cafe_id", cafe, "bigimg", img + ".png", "smallimg", img + "-s.png",
                "original", img + ".png", "imgcat", category, "listorder", String.valueOf(order), "status", "1",
                "createtime", "1700000000", "description", "");
    }

    private JsonElement recommended(Call c) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 50);
        JsonArray items = new JsonArray();
        List<List<JsonObject>> groups = new ArrayList<>();
        for (List<JsonObject> g : st.chains()) if (J.i(g.get(0), "rec", 0) == 1) groups.add(g);
        for (List<JsonObject> g : J.page(groups, page, size)) items.add(st.feedItem(g, lang, "cafe_recommend_id"));
        JsonObject out = list(items, page, groups.size(), size);
        out.addProperty("hid", c.ji("hid", 0));
        return out;
    }

    /** The filter lists of the search and nearby screens, in the ConfigResponse shape. */
    JsonObject config(Call c) {
        int lang = c.lang();
        String langId = String.valueOf(lang + 1);
        JsonArray types = new JsonArray(), services = new JsonArray(), districts = new JsonArray(),
                landmarks = new JsonArray(), payments = new JsonArray();
        int n = 0;
        for (JsonElement e : J.arr(st.data, "cuisines")) {
            JsonObject o = e.getAsJsonObject();
            types.add(J.o("cafe_type_id", J.s(o, "id"), "cafe_type_desc_id", J.s(o, "id"), "lang_id", langId,
                    "listorder", String.valueOf(++n), "name", J.t(o, "n", lang)));
        }
        for (JsonElement e : J.arr(st.data, "services")) {
            JsonObject o = e.getAsJsonObject();
            services.add(J.o("cafe_service_id", J.s(o, "id"), "cafe_service_desc_id", J.s(o, "id"), "lang_id", langId,
                    "key", J.s(o, "key"), "listorder", String.valueOf(++n), "name", J.t(o, "n", lang)));
        }
        for (JsonElement e : J.arr(st.data, "districts")) {
            JsonObject o = e.getAsJsonObject();
            districts.add(J.o("district_id", J.s(o, "id"), "district_desc_id", J.s(o, "id"), "lang_id", langId,
                    "listorder", J.s(o, "id"), "name", J.t(o, "n", lang)));
        }
        for (JsonElement e : J.arr(st.data, "landmarks")) {
            JsonObject o = e.getAsJsonObject();
            landmarks.add(J.o("landmark_id", J.s(o, "id"), "district_id", J.s(o, "d"), "lang_id", langId,
                    "listorder", J.s(o, "id"), "name", J.t(o, "n", lang)));
        }
        for (JsonElement e : J.arr(st.data, "payments")) {
            JsonObject o = e.getAsJsonObject();
            payments.add(J.o("payment_id", J.s(o, "id"), "key", J.s(o, "key"), "listorder", J.s(o, "id"),
                    "images", "/img/pay-" + J.s(o, "key") + ".png"));
        }
        JsonArray first = new JsonArray();
        first.add(J.o("key", "distance", "name", "附近", "list", J.arr(st.data, "distances")));
        first.add(J.o("key", "district", "name", lang == 0 ? "行政區" : "行政区", "list", districts));
        first.add(J.o("key", "landmark", "name", lang == 0 ? "熱門地標" : "热门地标", "list", landmarks));
        return J.o("result", 1, "arr", J.o("cafe_type", J.o("key", "cafe_type", "list", types),
                "cafe_service", J.o("key", "cafe_service", "list", services), "first", first, "payment", payments));
    }

    // ---- rankings, articles, activities, ads, pages ----

    private JsonElement rankings(Call c) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(st.data, "rankings")) {
            JsonObject r = e.getAsJsonObject();
            items.add(J.o("ranking_id", J.s(r, "id"), "title", J.t(r, "n", lang), "ico", "/img/ranking" + J.s(r, "id") + "-ico.png",
                    "bigimg", "/img/ranking" + J.s(r, "id") + ".png"));
        }
        return list(items, 1, items.size(), 0);
    }

    private JsonElement ranking(Call c) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 50);
        JsonObject r = st.find("rankings", c.j("ranking_id"));
        List<JsonArray> entries = new ArrayList<>();
        for (JsonElement e : J.arr(r, "cafes")) entries.add(e.getAsJsonArray());
        JsonArray items = new JsonArray();
        for (JsonArray entry : J.page(entries, page, size)) {
            JsonObject store = st.stores.get(entry.get(0).getAsString());
            List<JsonObject> chain = st.chain(store);
            List<String> ids = new ArrayList<>();
            for (JsonObject s : chain) ids.add(J.s(s, "id"));
            items.add(J.o("ranking_cafe_id", J.s(r, "id") + "-" + J.s(store, "id"), "cname", J.t(store, "n", lang),
                    "description", J.t(entry.get(1), lang), "thumb", "/img/store" + J.s(store, "id") + ".png",
                    "cafe", st.merchants(chain, lang, 0, 0), "branchTotal", chain.size(),
                    "cafe_ids", String.join(",", ids), "lang_id", String.valueOf(lang + 1)));
        }
        return list(items, page, entries.size(), size);
    }

    private JsonElement articles(Call c) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : J.arr(st.data, "articles")) all.add(0, e.getAsJsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject a : J.page(all, page, size)) {
            items.add(J.o("article_id", J.s(a, "id"), "title", J.t(a, "n", lang), "description", J.t(a, "ds", lang),
                    "thumb", "/img/article" + J.s(a, "id") + ".png", "timeadded", Store.date(a.get("time").getAsLong()),
                    "url", "/index.php/page/article/" + J.s(a, "id") + "?lang_id=" + (lang + 1), "cafe_ids", J.s(a, "cafes")));
        }
        return list(items, page, all.size(), size);
    }

    private JsonElement activities(Call c) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : J.arr(st.data, "activities")) all.add(0, e.getAsJsonObject());
        JsonArray items = new JsonArray();
        for (JsonObject a : J.page(all, page, size)) {
            items.add(J.o("activity_id", J.s(a, "id"), "title", J.t(a, "n", lang), "description", J.t(a, "ds", lang),
                    "thumb", "/img/activity" + J.s(a, "id") + ".png", "timeadded", Store.date(a.get("time").getAsLong())));
        }
        return list(items, page, all.size(), size);
    }

    private JsonElement ads(Call c) {
        int lang = c.lang(), page = c.ji("currentpage", 1), size = c.ji("pagesize", 10);
        List<JsonObject> all = st.ads(c.j("tid"));
        JsonArray items = new JsonArray();
        for (JsonObject ad : J.page(all, page, size)) items.add(st.ad(ad, lang));
        return list(items, page, all.size(), size);
    }

    private JsonElement countKeyword(Call c) {
        String keyword = c.j("keyname").trim();
        st.count("keyword:" + keyword);
        if (!keyword.isEmpty()) {
            String appid = c.j("appid");
            if (!st.labelHistory.containsKey(appid)) st.labelHistory.put(appid, new ArrayList<String>());
            List<String> history = st.labelHistory.get(appid);
            history.remove("k:" + keyword);
            history.add(0, "k:" + keyword);
        }
        return result(200);
    }

    /** The default web pages in the order the app reads them: privacy, member terms, about us, then the rest. */
    private JsonElement pages(Call c) {
        int lang = c.lang();
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(st.data, "pages")) {
            JsonObject p = e.getAsJsonObject();
            items.add(J.o("page_id", J.s(p, "id"), "title", J.t(p, "n", lang),
                    "url", "/index.php/page/" + J.s(p, "key") + "?lang_id=" + (lang + 1),
                    "article_id", "", "cafe_id", "", "cafe_coupon_id", ""));
        }
        return list(items, 1, items.size(), 0);
    }
}
