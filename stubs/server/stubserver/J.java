// Server stand-in: part of a small replacement for the app's backend, which can't be had (not the real server).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/** JSON building and reading helpers. */
final class J {
    private J() {
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A member as text ("" when missing or null). */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** One page of a list (pages count from 1; size <= 0 means the whole list). */
    static <T> java.util.List<T> page(java.util.List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new java.util.ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static int pages(int total, int size) {
        return size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
    }

    /** Ids in a "1,2" or "1|2" list. */
    static java.util.List<String> ids(String list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String id : list.split("[,|]")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** A text that is either one string or [Traditional, Simplified]. */
    static String t(JsonElement e, int lang) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            return a.size() == 0 ? "" : a.get(Math.min(lang, a.size() - 1)).getAsString();
        }
        return e.getAsString();
    }

    static String t(JsonObject o, String key, int lang) {
        return o == null ? "" : t(o.get(key), lang);
    }
}
