// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** The plain web pages the app opens in its web views: site pages, articles, notices, shares, payment pages. */
final class Pages {
    private Pages() {
    }

    static String render(Store st, String path, String query) throws UnsupportedEncodingException {
        int lang = query != null && query.contains("lang_id=2") ? 1 : 0;
        String[] parts = path.split("/");
        String last = URLDecoder.decode(parts[parts.length - 1], "UTF-8");
        if (path.startsWith("/index.php/page/article/")) {
            JsonObject a = st.find("articles", last);
            if (a == null) return page("404", "no such article");
            StringBuilder stores = new StringBuilder();
            for (String id : J.ids(J.s(a, "cafes"))) {
                JsonObject s = st.stores.get(id);
                stores.append("<li>").append(esc((J.t(s, "n", lang) + " " + J.t(s, "b", lang)).trim())).append("</li>");
            }
            return page(J.t(a, "n", lang), esc(J.t(a, "ds", lang)) + "<ul>" + stores + "</ul>");
        }
        if (path.startsWith("/index.php/page/notice/")) {
            String tel = "";
            if (query != null) {
                for (String p : query.split("&")) if (p.startsWith("tel=")) tel = URLDecoder.decode(p.substring(4), "UTF-8");
            }
            StringBuilder body = new StringBuilder();
            for (JsonObject n : st.notices(last, st.userByTel(tel))) {
                body.append("<h3>").append(esc(J.t(n, "n", lang))).append("</h3><p>").append(esc(J.t(n, "c", lang)))
                        .append("</p><small>").append(Store.date(n.get("time").getAsLong())).append("</small>");
            }
            return page(last, body.length() == 0 ? "-" : body.toString());
        }
        if (path.startsWith("/index.php/page/pay/")) {
            Store.Order o = st.orders.get(last);
            return page("Payment", o == null ? "no such order"
                    : "The bank's payment page is a billing service that is not part of this server: order " + esc(o.id)
                    + " stays " + (o.paid ? "paid" : "unpaid") + ".");
        }
        if (path.startsWith("/index.php/page/")) {
            for (JsonElement e : J.arr(st.data, "pages")) {
                JsonObject p = e.getAsJsonObject();
                if (J.s(p, "key").equals(last)) return page(J.t(p, "n", lang), esc(J.t(p, "body", lang)));
            }
            return page(last, "-");
        }
        if (path.startsWith("/index.php/share/")) {
            if (path.contains("/coupon/")) {
                for (int i = parts.length - 1; i > 0; i--) {
                    if (st.foodCoupons.containsKey(parts[i])) return page(J.t(st.foodCoupons.get(parts[i]), "n", lang), "");
                    if (st.memberCoupons.containsKey(parts[i])) return page(J.t(st.memberCoupons.get(parts[i]), "n", lang), "");
                }
            }
            for (int i = 1; i < parts.length; i++) {
                JsonObject s = st.stores.get(parts[i]);
                if (s != null) {
                    return page((J.t(s, "n", lang) + " " + J.t(s, "b", lang)).trim(),
                            esc(J.t(s, "a", lang) + " · " + J.s(s, "tel") + " · " + J.s(s, "h")));
                }
            }
            return page("Share", esc(path));
        }
        return page(path.startsWith("/takeaway/") ? "Take-away" : "Download", esc(path));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
