// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the app sends it: GET query, form-urlencoded or multipart body, and for the old API the
 * request object in the form field "json". Keys like image[0] or label[] are read as image / label.
 */
final class Call {
    final String method;
    /** The path after the API base, e.g. "cafe/getkey". */
    final String path;
    /** scheme://host[:port] of this server as the client addressed it. */
    final String base;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    /** The old API's request object ("json" form field); empty when absent. */
    JsonObject json = new JsonObject();

    Call(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        String host = ex.getRequestHeaders().getFirst("Host");
        this.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        String j = p("json");
        if (j != null && !j.isEmpty()) {
            try {
                json = new JsonParser().parse(j).getAsJsonObject();
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
        }
    }

    /** First value of a form or query field, or null. */
    String p(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    String p(String key, String def) {
        String v = p(key);
        return v == null || v.isEmpty() ? def : v;
    }

    int pi(String key, int def) {
        try {
            return Integer.parseInt(p(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    List<String> all(String key) {
        List<String> v = params.get(key);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** A member of the old API's request object, as text ("" when missing). */
    String j(String key) {
        return J.s(json, key);
    }

    int ji(String key, int def) {
        return J.i(json, key, def);
    }

    /** Text index: lang_id 2 is Simplified Chinese (1), anything else Traditional (0). */
    int lang() {
        String l = json.has("lang_id") ? j("lang_id") : p("lang_id", "1");
        return "2".equals(l) ? 1 : 0;
    }

    private static String key(String raw) {
        int b = raw.indexOf('[');
        return b > 0 ? raw.substring(0, b) : raw;
    }

    private void add(String rawKey, String value) {
        String k = key(rawKey);
        if (!params.containsKey(k)) params.put(k, new ArrayList<String>());
        params.get(k).add(value);
    }

    private void parseUrlEncoded(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(k, v);
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // the CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    String k = key(name);
                    if (!files.containsKey(k)) files.put(k, new ArrayList<byte[]>());
                    files.get(k).add(data);
                    fileNames.put(k, fileName);
                } else {
                    add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        String marker = " " + name + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) {
                if (data[i + k] != pattern[k]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
