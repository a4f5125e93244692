/*
 * Holds the page list with its result code. Each entry gives a page id, title and URL, all as
 * strings, so a page id must be compared as text, such as "0", not as a number.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

/**
 * other/getpage: 0 privacy, 1 terms, 2 about us.
 */
public class DefaultWebPageResponse {
    private int result;
    private List<ListEntity> list;

    public int getResult() {
        return result;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String page_id;
        private String title;
        private String url;

        public String getPage_id() {
            return page_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
