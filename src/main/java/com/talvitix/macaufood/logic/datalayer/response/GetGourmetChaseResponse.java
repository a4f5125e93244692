/*
 * Holds one page of articles with the current and total page numbers. A pager can compare these to
 * tell when the last page has come: currentpage 3 of totalpage 3 means no more. All entry fields
 * are strings.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

/**
 * cafe/getarticle
 */
public class GetGourmetChaseResponse {
    private int result;
    private int currentpage;
    private int totalpage;
    private List<ListEntity> list;

    public int getResult() {
        return result;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String title;
        private String description;
        private String thumb;
        /**
         * A timestamp left as text, unparsed.
         */
        private String timeadded;
        private String url;
        /**
         * Kept as one string; nothing here splits it into separate store ids.
         */
        private String cafe_ids;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTimeadded() {
            return timeadded;
        }

        public String getUrl() {
            return url;
        }

        public String getCafe_ids() {
            return cafe_ids;
        }
    }
}
