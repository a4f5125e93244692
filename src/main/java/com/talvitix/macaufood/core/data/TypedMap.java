/*
 * Raw HashMap with typed getters. Each getter returns the stored value when it already has the
 * wanted type, or else tries to parse its string form. It returns null when the key is absent or
 * parsing fails. Lists and maps are returned only when the value already is one.
 */
package com.talvitix.macaufood.core.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一种用key-value存取值的键值对
 */
@SuppressWarnings("unused")
public class TypedMap extends HashMap {
    /**
     * <p>取出key对应的列表
     * @param key 索引值
     * @return 列表，不存在或不是列表时为null
     * */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof List) {
                try {
                    // The cast is unchecked, so element types are not verified; a wrong element
                    // type shows up later at the caller as ClassCastException.
                    return (List<T>) value;
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的布尔值
     * @param key 索引值
     * @return 可为true,false,或者null(不存在时)
     * */
    public Boolean getBoolean(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Boolean) {
                return (Boolean) value;
            } else {
                try {
                    // parseBoolean never throws, so any text other than a case-insensitive "true",
                    // such as "1" or "null" from a stored null, yields false rather than null.
                    return Boolean.parseBoolean(String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的Double值
     * @param key 索引值
     * @return 可为任意double值或者null(不存在或无法解析时)
     * */
    public Double getDouble(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Double) {
                return (Double) value;
            } else {
                try {
                    // Other numbers are converted through their text, so Integer 3 becomes "3" and
                    // then 3.0. A stored null becomes "null", fails to parse, and yields null.
                    return Double.parseDouble(String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    public Float getFloat(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Float) {
                return (Float) value;
            } else {
                try {
                    return Float.parseFloat(String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的int值
     * @param key 索引值
     * @return 可为任意int值或者null(不存在或无法解析时)
     * */
    public Integer getInteger(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Integer) {
                return (Integer) value;
            } else {
                try {
                    // A Double such as 3.0 has text "3.0", which parseInt rejects, so the result
                    // is null rather than 3; an out-of-range value also gives null.
                    return Integer.parseInt(String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的long值
     * @param key 索引值
     * @return 可为任意long值或者null(不存在或无法解析时)
     * */
    public Long getLong(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Long) {
                return (Long) value;
            } else {
                try {
                    // Integer 5 gives "5" and then 5L, while a decimal such as 5.0 yields null.
                    return Long.parseLong(String.valueOf(value));
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的值的字符串形式
     * @param key 索引值
     * @return 字符串或者null(不存在时)
     * */
    public String getString(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof String) {
                // Both branches behave the same way. A non-string comes back as its toString text,
                // and a key mapped to null gives the text "null".
                return String.valueOf(value);
            } else {
                return String.valueOf(value);
            }
        }
        return null;
    }

    /**
     * <p>取出key对应的Map
     * @param key 索引值
     * @return Map，不存在或不是Map时为null
     * */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getMap(String key) {
        if (containsKey(key)) {
            Object value = get(key);
            if (value instanceof Map) {
                try {
                    // Key types are not checked, so the unchecked cast accepts any Map.
                    return (Map<String, Object>) value;
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
