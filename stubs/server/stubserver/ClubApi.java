// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The coupon/club API (COUPON_BASE_URL: food-coupon*, cust-food-coupon/*; result "1" or a message), the member
 * card API (card/*: plain maps) and the version API (update/requestUpdate). Orders paid with points are paid at
 * once; card and wallet orders wait for their gateway, which only {@link StubServer#markPaid} stands for.
 */
final class ClubApi {
    private final Store st;
    private final NewApi news;

    ClubApi(Store st, NewApi news) {
        this.st = st;
        this.news = news;
    }

    void register(Map<String, StubServer.Handler> club, Map<String, StubServer.Handler> card, Map<String, StubServer.Handler> version) {
        club.put("food-coupon/view", this::view);
        club.put("food-coupon/prices", this::prices);
        club.put("food-coupon/exchange", this::exchange);
        club.put("food-coupon-order/create", this::create);
        club.put("food-coupon-order/pay-result", this::payResult);
        club.put("food-coupon-order/index", this::orders);
        club.put("food-coupon-order/view", this::order);
        club.put("cust-food-coupon/use", this::use);
        club.put("food-coupon-order/refund", this::refund);
        club.put("food-coupon-order/refund-detail", this::refundDetail);
        club.put("food-coupon-search/hotspots", this::hotspots);
        club.put("food-coupon-search/records", this::records);
        card.put("card/get-card", this::getCard);
        card.put("card/bind-card", this::bindCard);
        card.put("card/unbind-card", this::unbindCard);
        version.put("update/requestUpdate", this::update);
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

    private static String text(int lang, String traditional, String simplified) {
        return lang == 1 ? simplified : traditional;
    }

    private JsonArray texts(String key, int lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(st.data.getAsJsonObject("couponText"), key)) out.add(J.t(e, lang));
        return out;
    }

    private String couponText(String key, int lang) {
        return J.t(st.data.getAsJsonObject("couponText"), key, lang);
    }

    // ---- coupon detail, prices, exchange ----

    private JsonArray cafes(JsonObject fc, int lang, double lat, double lng) {
        JsonArray out = new JsonArray();
        for (JsonObject s : news.cafes(fc)) {
            String id = J.s(s, "id");
            // whole stars: the first order detail reads them with Integer.parseInt, the newer one as a float
            long star = Math.round(Double.parseDouble(st.overview(java.util.Collections.singletonList(s))));
            out.add(J.o("cafe_id", id, "name", (J.t(s, "n", lang) + " " + J.t(s, "b", lang)).trim(), "address", J.t(s, "a", lang),
                    "phone", J.s(s, "tel"), "lat", J.s(s, "lat"), "lng", J.s(s, "lng"), "thumb", "/img/store" + id + ".png",
                    "default_shop_thumb", "/img/store" + id + ".png",
                    "distance", lat > 0 && lng > 0 ? String.valueOf(Store.distance(s, lat, lng)) : "",
                    "star", String.valueOf(star)));
        }
        return out;
    }

    private JsonArray categories(JsonObject fc, int lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(fc, "cats")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray foods = new JsonArray();
            for (JsonElement f : J.arr(cat, "foods")) {
                JsonObject food = f.getAsJsonObject();
                foods.add(J.o("name", J.t(food, "n", lang), "price", J.s(food, "price"), "amount", J.s(food, "amount"),
                        "unit", J.t(food, "unit", lang)));
            }
            out.add(J.o("name", J.t(cat, "n", lang), "foods", foods));
        }
        return out;
    }

    private JsonArray terms(int lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(st.data.getAsJsonObject("couponText"), "terms")) {
            JsonArray items = new JsonArray();
            for (JsonElement i : J.arr(e.getAsJsonObject(), "items")) items.add(J.t(i, lang));
            out.add(J.o("title", J.t(e.getAsJsonObject(), "n", lang), "items", items));
        }
        return out;
    }

    private JsonArray icons(String key, int lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(st.data.getAsJsonObject("couponText"), key)) {
            out.add(J.o("icon", J.s(e.getAsJsonObject(), "icon"), "title", J.t(e.getAsJsonObject(), "n", lang)));
        }
        return out;
    }

    /** How many more the customer may buy: the stock, capped by the per-customer maximum. */
    private int remaining(JsonObject fc, Store.User u) {
        int stock = st.foodStock.get(J.s(fc, "id"));
        int max = J.i(fc, "max", 0);
        if (max == 0) return stock;
        return Math.max(0, Math.min(stock, max - (u == null ? 0 : st.bought(u.cust, J.s(fc, "id")))));
    }

    /** The coupon fields the detail, the order detail and the exchange screens share. */
    private JsonObject couponData(JsonObject fc, int lang, Store.User u) {
        String id = J.s(fc, "id");
        String scope = "";
        for (JsonObject s : news.cafes(fc)) scope += (scope.isEmpty() ? "" : "、") + (J.t(s, "n", lang) + " " + J.t(s, "b", lang)).trim();
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) images.add("/img/food" + id + "-" + i + ".png");
        return J.o("food_coupon_id", id, "title", J.t(fc, "n", lang), "thumb", "/img/food" + id + ".png", "images", images,
                "url", "/index.php/share/coupon/" + id, "description", J.t(fc, "n", lang) + " - " + scope,
                "price", J.s(fc, "price"), "original_price", J.s(fc, "orig"), "integral", J.s(fc, "pts"),
                "discount", u == null ? J.s(fc, "disc") : st.discountLeft(u.cust, fc) ? "1" : "0",
                "discount_price", J.s(fc, "dprice"), "discount_maximum_num", String.valueOf(J.i(fc, "dmax", 0)),
                "maximum_num", String.valueOf(J.i(fc, "max", 0)), "remaining_num", String.valueOf(remaining(fc, u)),
                "sold_amount", String.valueOf(st.foodSold.get(id)),
                "from_date", String.valueOf(Store.noon(J.s(fc, "from"))), "expiry", String.valueOf(Store.endOfDay(J.s(fc, "exp"))),
                "period", J.s(fc, "from") + " - " + J.s(fc, "exp"), "requirement", J.i(fc, "book", 0) == 1
                        ? text(lang, "須提前預約", "须提前预约") : text(lang, "免預約", "免预约"),
                "limits", texts("limits", lang), "prompts", texts("prompts", lang), "scope", scope,
                "require_booking", J.i(fc, "book", 0) == 1 ? "1" : "0", "labels", texts("labels", lang),
                "offers", icons("offers", lang), "services", icons("services", lang), "terms", terms(lang),
                "categories", categories(fc, lang));
    }

    private JsonElement view(Call c) {
        JsonObject fc = st.foodCoupons.get(c.p("id", ""));
        if (fc == null) return fail("coupon not found");
        int lang = c.lang();
        JsonObject data = couponData(fc, lang, st.user(c.p("cust_id")));
        data.add("cafes", cafes(fc, lang, parse(c.p("lat", "")), parse(c.p("lng", ""))));
        return ok("data", data);
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The bookable dates (from tomorrow, 60 days, not after the expiry; unix seconds) and their prices. */
    private JsonElement prices(Call c) {
        JsonObject fc = st.foodCoupons.get(c.p("id", ""));
        if (fc == null) return fail("coupon not found");
        JsonArray list = new JsonArray();
        LocalDate last = LocalDate.parse(J.s(fc, "exp"));
        for (LocalDate d = Store.today().plusDays(1); !d.isAfter(last) && list.size() < 60; d = d.plusDays(1)) {
            list.add(J.o("date", String.valueOf(Store.noon(d.toString())), "price", Store.priceOn(fc, d.toString())));
        }
        return ok("data", list);
    }

    /** A booking date the coupon can be used on: from tomorrow until its expiry. */
    private static boolean bookable(JsonObject fc, String date) {
        try {
            LocalDate d = LocalDate.parse(date);
            return d.isAfter(Store.today()) && !d.isAfter(LocalDate.parse(J.s(fc, "exp")));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private JsonElement exchange(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        int lang = c.lang();
        if (u == null) return fail(text(lang, "請先登入", "请先登录"));
        JsonObject fc = st.foodCoupons.get(c.p("id", ""));
        if (fc == null) return fail("coupon not found");
        if (Store.foodExpired(fc)) return fail(text(lang, "優惠券已過期", "优惠券已过期"));
        String date = c.p("booking_date", "");
        if (!date.isEmpty() && !bookable(fc, date)) return fail(text(lang, "該日期不可預約", "该日期不可预约"));
        JsonArray payments = new JsonArray();
        for (JsonElement e : J.arr(st.data, "payMethods")) {
            JsonObject p = e.getAsJsonObject();
            String id = J.s(p, "id");
            JsonArray cards = new JsonArray();
            if (id.startsWith("BOC")) {
                for (JsonObject card : u.bocCards) {
                    cards.add(J.o("id", J.s(card, "id"), "title", J.s(card, "title"), "number", J.s(card, "number"),
                            "logo", "/img/pay-" + id + ".png"));
                }
            }
            payments.add(J.o("id", id, "name", J.t(p, "n", lang), "logo", "/img/pay-" + id + ".png",
                    "description", J.t(p, "n", lang), "cards", cards));
        }
        JsonObject data = couponData(fc, lang, u);
        int discountLeft = Math.max(0, J.i(fc, "dmax", 0) - st.bought(u.cust, J.s(fc, "id")));
        data.addProperty("price", Store.priceOn(fc, date));
        data.addProperty("cust_integral", String.valueOf(u.points));
        data.addProperty("discount_remaining_num", String.valueOf(discountLeft));
        data.add("introductions", texts("intro", lang));
        data.addProperty("mature_remark", couponText("adult", lang));
        data.addProperty("child_price", J.s(fc, "child"));
        data.addProperty("child_remark", J.i(fc, "buffet", 0) == 1 ? couponText("child", lang) : "");
        data.addProperty("booking_date", date);
        data.add("payments", payments);
        return ok("data", data);
    }

    // ---- orders ----

    /** The money for num coupons: the first-order discount on the first ones, the date's price, children. */
    private double price(JsonObject fc, Store.User u, String date, int num, int children) {
        double unit = Double.parseDouble(Store.priceOn(fc, date));
        int discounted = st.discountLeft(u.cust, fc) ? Math.min(num, J.i(fc, "dmax", 0) - st.bought(u.cust, J.s(fc, "id"))) : 0;
        double total = discounted * J.d(fc, "dprice") + (num - discounted) * unit;
        return total + children * J.d(fc, "child");
    }

    private JsonElement create(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        int lang = c.lang();
        if (u == null) return fail(text(lang, "請先登入", "请先登录"));
        JsonObject fc = st.foodCoupons.get(c.p("coupon_id", ""));
        if (fc == null || Store.foodExpired(fc)) return fail(text(lang, "優惠券不可購買", "优惠券不可购买"));
        String payment = c.p("payment", "");
        int num = c.pi("num", 0), children = Math.max(0, c.pi("child_num", 0));
        if (payment.isEmpty()) return fail(text(lang, "請選擇支付方式", "请选择支付方式"));
        if (num < 1) return fail(text(lang, "數量不正確", "数量不正确"));
        if (num > remaining(fc, u)) return fail(text(lang, "超出可購買數量", "超出可购买数量"));
        String date = c.p("booking_date", "");
        if (J.i(fc, "book", 0) == 1 && !bookable(fc, date)) return fail(text(lang, "請選擇預約日期", "请选择预约日期"));
        Store.Order o;
        if ("integral".equals(payment)) {
            int points = (int) (J.d(fc, "pts") * num);
            if (points <= 0) return fail(text(lang, "此優惠券不可用積分兌換", "此优惠券不可用积分兑换"));
            if (u.points < points) return fail(text(lang, "積分不足", "积分不足"));
            u.points -= points;
            o = st.newOrder(u.cust, fc, num, payment);
        } else {
            if (J.d(fc, "price") <= 0) return fail(text(lang, "此優惠券只可用積分兌換", "此优惠券只可用积分兑换"));
            o = st.newOrder(u.cust, fc, num, payment);
            o.total = price(fc, u, date, num, children);
        }
        o.childNum = children;
        o.bookingDate = date;
        o.realname = c.p("realname", "");
        o.telephone = c.p("telephone", "");
        o.remark = c.p("remark", "");
        if ("integral".equals(payment)) {
            st.issueTickets(o);
            return ok("id", o.id);
        }
        String page = c.base + "/index.php/page/pay/" + o.id;
        String amount = Store.num(o.total);
        JsonObject data;
        switch (payment) {
            case "taifung":
                data = J.o("tx_uuid", "TF" + o.id, "merchant_id", "MF0001", "notify_url", c.base + "/api/club/food-coupon-order/notify",
                        "token", Long.toHexString(st.random.nextLong() & Long.MAX_VALUE), "tx_order_no", o.id, "tx_amt", amount);
                break;
            case "paydollar":
                data = J.o("orderRef", o.id, "amount", amount, "currCode", "446", "merchantId", "88000001", "payType", "N",
                        "payMethod", "ALL", "lang", lang == 1 ? "X" : "C", "mpsMode", "NIL", "successUrl", page,
                        "failUrl", page, "cancelUrl", page, "version", "1.0", "charset", "UTF-8");
                break;
            case "alipay":
            case "macaupay":
                data = J.o("app_id", "MF0001", "api_name", "mpay.trade.create", "biz_api_code", payment, "charset", "utf-8",
                        "data_type", "JSON", "sign_type", "RSA2", "version", "1.0", "timestamp", String.valueOf(Store.now()),
                        "biz_content", J.o("out_trade_no", o.id, "total_amount", amount, "subject", J.t(fc, "n", lang)).toString());
                break;
            case "xib":
                data = J.o("pay_url", page);
                break;
            case "boc":
                if ("cvn".equals(c.p("channel"))) {
                    boolean known = false;
                    for (JsonObject card : u.bocCards) if (J.s(card, "id").equals(c.p("card_id", ""))) known = true;
                    if (!known) return fail(text(lang, "銀行卡不存在", "银行卡不存在"));
                    // No bank answers here, so the card is not charged: the order stays unpaid.
                    return J.o("result", "1", "id", o.id, "message", "", "code", "0", "data", J.o("paid", "0", "order_id", o.id));
                }
                data = J.o("pay_url", page, "order_id", o.id);
                break;
            default:
                return fail(text(lang, "不支援的支付方式", "不支持的支付方式"));
        }
        return ok("id", o.id, "data", data);
    }

    private Store.Order myOrder(Call c, String idKey) {
        Store.Order o = st.orders.get(c.p(idKey, ""));
        return o != null && o.cust.equals(c.p("cust_id", "")) ? o : null;
    }

    private JsonElement payResult(Call c) {
        Store.Order o = myOrder(c, "order_id");
        int lang = c.lang();
        if (o == null) return fail(text(lang, "訂單不存在", "订单不存在"));
        return ok("pay_status", o.paid ? "1" : "0", "message", o.paid ? "" : text(lang, "訂單未支付", "订单未支付"),
                "cancel_prompt", text(lang, "確定放棄支付嗎？", "确定放弃支付吗？"));
    }

    private JsonElement orders(Call c) {
        int lang = c.lang(), page = c.pi("currentpage", 1), size = c.pi("pagesize", 50);
        String status = c.p("status", "0"), cust = c.p("cust_id", "");
        List<Store.Order> all = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.cust.equals(cust) && o.paid && st.orderStatus(o).equals(status)) all.add(0, o);
        }
        JsonArray list = new JsonArray();
        for (Store.Order o : J.page(all, page, size)) {
            JsonObject fc = st.foodCoupons.get(o.coupon);
            list.add(J.o("id", o.id, "coupon_title", J.t(fc, "n", lang), "coupon_thumb", "/img/food" + o.coupon + ".png",
                    "coupon_expiry", String.valueOf(Store.endOfDay(J.s(fc, "exp"))), "num", String.valueOf(o.num),
                    "total_price", Store.num(o.total), "status", st.orderStatus(o), "pay_method", o.byPoints() ? "0" : "1",
                    "refund_status", o.refundStatus, "order_id", o.id, "coupon_id", o.coupon));
        }
        return ok("list", list, "currentpage", Math.max(1, page), "totalpage", J.pages(all.size(), size));
    }

    private int usable(Store.Order o) {
        int n = 0;
        for (Store.Ticket t : o.tickets) if ("0".equals(st.ticketStatus(o, t))) n++;
        return n;
    }

    private JsonElement order(Call c) {
        Store.Order o = myOrder(c, "id");
        int lang = c.lang();
        if (o == null) return fail(text(lang, "訂單不存在", "订单不存在"));
        JsonObject fc = st.foodCoupons.get(o.coupon);
        JsonArray titles = J.arr(st.data.getAsJsonObject("couponText"), "ticket");
        JsonArray coupons = new JsonArray();
        for (Store.Ticket t : o.tickets) {
            String status = st.ticketStatus(o, t);
            coupons.add(J.o("cust_food_coupon_id", t.id, "code", t.code, "status", status,
                    "title", J.t(titles.get(Math.min(3, Integer.parseInt(status))), lang), "remark", ""));
        }
        boolean canRefund = o.paid && usable(o) > 0 && ("0".equals(o.refundStatus) || "4".equals(o.refundStatus));
        String first = o.tickets.isEmpty() ? "" : o.tickets.get(0).code;
        JsonObject coupon = couponData(fc, lang, null);
        JsonObject data = J.o("id", o.id, "order_id", o.id, "num", String.valueOf(o.num), "price", Store.priceOn(fc, o.bookingDate),
                "total_price", Store.num(o.total), "remaining_fee", Store.num(o.total * usable(o) / Math.max(1, o.tickets.size())),
                "pay_method", o.byPoints() ? "0" : "1", "status", st.orderStatus(o), "refund_status", o.refundStatus,
                "can_refund", canRefund ? "1" : "0", "booking_date", o.bookingDate, "realname", o.realname,
                "telephone", o.telephone, "remark", o.remark, "introductions", texts("intro", lang), "labels", texts("labels", lang),
                "coupon_category_id", J.s(fc, "t"), "barcode", first, "qrcode", first, "coupon", coupon, "coupons", coupons,
                "cafes", cafes(fc, lang, parse(c.p("lat", "")), parse(c.p("lng", ""))), "paid", o.paid ? "1" : "0");
        return ok("data", data);
    }

    /** At the till: the store enters its verification code, the last four digits of its phone number. */
    private JsonElement use(Call c) {
        int lang = c.lang();
        for (Store.Order o : st.orders.values()) {
            if (!o.cust.equals(c.p("cust_id", ""))) continue;
            for (Store.Ticket t : o.tickets) {
                if (!t.id.equals(c.p("coupon_id", ""))) continue;
                if (!"0".equals(st.ticketStatus(o, t))) return fail(text(lang, "此券不可使用", "此券不可使用"));
                String code = c.p("code", "");
                for (JsonObject s : news.cafes(st.foodCoupons.get(o.coupon))) {
                    String tel = J.s(s, "tel");
                    if (tel.length() >= 4 && tel.substring(tel.length() - 4).equals(code)) {
                        t.status = "1";
                        return ok("message", text(lang, "使用成功", "使用成功"));
                    }
                }
                return fail(text(lang, "驗證碼錯誤", "验证码错误"));
            }
        }
        return fail(text(lang, "券不存在", "券不存在"));
    }

    private JsonElement refund(Call c) {
        Store.Order o = myOrder(c, "order_id");
        int lang = c.lang();
        if (o == null) return fail(text(lang, "訂單不存在", "订单不存在"));
        if (!o.paid || usable(o) == 0 || !("0".equals(o.refundStatus) || "4".equals(o.refundStatus))) {
            return fail(text(lang, "此訂單不可退款", "此订单不可退款"));
        }
        st.applyRefund(o, c.p("remark", ""));
        return ok("message", text(lang, "已提交退款申請", "已提交退款申请"));
    }

    private JsonElement refundDetail(Call c) {
        Store.Order o = myOrder(c, "order_id");
        int lang = c.lang();
        if (o == null) return fail(text(lang, "訂單不存在", "订单不存在"));
        JsonArray codes = new JsonArray();
        for (Store.Ticket t : o.tickets) if ("3".equals(t.status)) codes.add(t.code);
        String method = o.byPoints() ? text(lang, "積分", "积分") : o.payment;
        for (JsonElement e : J.arr(st.data, "payMethods")) {
            String id = J.s(e.getAsJsonObject(), "id").toLowerCase();
            if (id.startsWith(o.payment) || ("boc".equals(o.payment) && id.startsWith("boc"))) method = J.t(e.getAsJsonObject(), "n", lang);
        }
        JsonArray logs = new JsonArray();
        for (int i = o.refundLogs.size() - 1; i >= 0; i--) {
            JsonObject log = o.refundLogs.get(i);
            logs.add(J.o("createtime", J.s(log, "createtime"), "remark", J.t(log, "remark", lang), "status", J.s(log, "status")));
        }
        return ok("data", J.o("status", o.refundStatus, "method", refundMethod(o.payment), "method_title", method,
                "refund_amount", Store.num(o.refundAmount), "coupons", codes, "logs", logs));
    }

    /** The refund account's code (0 points, 2 Taifung, 3 card, 4 Macau Pay and the Alipay it carries; 1 WeChat unused). */
    private static String refundMethod(String payment) {
        switch (payment) {
            case "integral":
                return "0";
            case "taifung":
                return "2";
            case "macaupay":
            case "alipay":
                return "4";
            default:
                return "3";
        }
    }

    // ---- group coupon search words ----

    private JsonArray hotspotList(int lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(st.data, "hotspots")) out.add(J.o("keyword", J.t(e, lang)));
        return out;
    }

    private JsonElement hotspots(Call c) {
        return ok("data", J.o("hotspots", hotspotList(c.lang()), "records", new JsonArray()));
    }

    /** GET lists the customer's (or device's) searches, POST with _method=DELETE clears them. */
    private JsonElement records(Call c) {
        String who = c.p("cust_id", "-1");
        if ("-1".equals(who)) who = c.p("udid", "");
        List<String> records = st.couponSearches.containsKey(who) ? st.couponSearches.get(who) : new ArrayList<String>();
        if ("POST".equals(c.method) && "DELETE".equalsIgnoreCase(c.p("_method", ""))) {
            int rows = records.size();
            records.clear();
            return ok("data", J.o("rows", String.valueOf(rows)));
        }
        return ok("data", J.o("records", J.a(records), "hotspots", hotspotList(c.lang())));
    }

    // ---- member card ----

    private JsonObject card(Store.User u, String message) {
        JsonObject card = u == null || u.card.isEmpty() ? null : st.find("cards", u.card);
        String no = J.s(card, "no");
        return J.o("cust_id", card == null ? "" : u.cust, "card_id", J.s(card, "id"), "card_no", no,
                "qrcode", card == null ? "" : "/img/card-qr-" + no + ".png", "message", message);
    }

    private JsonElement getCard(Call c) {
        return card(st.user(c.p("cust_id")), "");
    }

    private JsonElement bindCard(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null) return card(null, "not logged in");
        if (!u.card.isEmpty()) return J.o("card_id", "", "message", "a card is already bound");
        for (JsonElement e : J.arr(st.data, "cards")) {
            JsonObject card = e.getAsJsonObject();
            if (!J.s(card, "no").equals(c.p("card_no", "").trim())) continue;
            if (!J.s(card, "code").equals(c.p("code", "").trim())) return J.o("card_id", "", "message", "wrong code");
            if (st.cardOwner.containsKey(J.s(card, "id"))) return J.o("card_id", "", "message", "card already bound");
            u.card = J.s(card, "id");
            st.cardOwner.put(u.card, u.cust);
            return card(u, "bound");
        }
        return J.o("card_id", "", "message", "no such card");
    }

    private JsonElement unbindCard(Call c) {
        Store.User u = st.user(c.p("cust_id"));
        if (u == null || u.card.isEmpty()) return J.o("result", "0", "message", "no card bound");
        st.cardOwner.remove(u.card);
        u.card = "";
        return J.o("result", "1", "message", "unbound");
    }

    // ---- app version ----

    /** "3.1.0" < "3.2.0" by numeric parts. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonElement update(Call c) {
        JsonObject v = st.data.getAsJsonObject("version");
        String current = c.p("version", "0");
        boolean needs = compareVersions(current, J.s(v, "latest")) < 0;
        boolean force = compareVersions(current, J.s(v, "minimum")) < 0;
        return J.o("code", 200, "message", "", "data", J.o("needs", needs ? "1" : "0", "force", force ? "1" : "0",
                "db_version", J.s(v, "size"), "version", J.s(v, "latest"), "platform", c.p("platform", "")));
    }
}
