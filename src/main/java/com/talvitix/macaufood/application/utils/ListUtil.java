/*
 * Null-safe check: a null list or one with no elements counts as empty.
 */
package com.talvitix.macaufood.application.utils;

import java.util.List;

public class ListUtil {

    /**
     * 列表是否为空
     * @return true 为空
     */
    public static <V> boolean isEmpty(List<V> list){
        return list == null || list.size() == 0;
    }
}
