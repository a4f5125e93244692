/*
 * Holds one page of system push items: paging counters and an int result beside a list of
 * ListEntity rows. Each row keeps its text fields and a nested UrlEntity of its own, whose four
 * strings hold an article id, a coupon id, a cafe id and a url. Values are stored as set, with no
 * parsing or checks.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

/**
 * Name: 系统推介
 */
public class GetSystemNoticResponse {

    private int currentpage;
    private int pagesize;
    /**
     * Defaults to 0 when never set.
     */
    private int result;
    private int total;
    /**
     * Not derived from total and pagesize; total 45 with pagesize 20 is kept beside whatever
     * totalpage was set.
     */
    private int totalpage;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<ListEntity> list;

    public int getCurrentpage() {
        return currentpage;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {

        private String content;
        private String message_id;
        /**
         * Pushtime and timeadded are separate raw strings; nothing converts them to dates.
         */
        private String pushtime;
        private String status;
        private String tid;
        private String timeadded;
        private String title;
        private String tuisong;
        /**
         * Uses the UrlEntity nested below, not the GetADResponse one that the merchant reply uses.
         */
        private UrlEntity url;

        public String getContent() {
            return content;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getPushtime() {
            return pushtime;
        }

        public String getStatus() {
            return status;
        }

        public String getTid() {
            return tid;
        }

        public String getTimeadded() {
            return timeadded;
        }

        public String getTitle() {
            return title;
        }

        public String getTuisong() {
            return tuisong;
        }

        /**
         * Returns the nested object, so a missing url gives null, and chaining getUrl().getUrl()
         * would then throw NullPointerException.
         */
        public UrlEntity getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTimeadded(String timeadded) {
            this.timeadded = timeadded;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTuisong(String tuisong) {
            this.tuisong = tuisong;
        }

        public void setUrl(UrlEntity url) {
            this.url = url;
        }

        /**
         * Any subset of the four fields can be null; nothing here requires any one of them to be
         * set.
         */
        public static class UrlEntity {

            private String article_id;
            private String cafe_coupon_id;
            private String cafe_id;
            /**
             * This naming makes the text url reachable from a ListEntity row as getUrl().getUrl().
             */
            private String url;

            public String getArticle_id() {
                return article_id;
            }

            public String getCafe_coupon_id() {
                return cafe_coupon_id;
            }

            public String getCafe_id() {
                return cafe_id;
            }

            public String getUrl() {
                return url;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public void setCafe_coupon_id(String cafe_coupon_id) {
                this.cafe_coupon_id = cafe_coupon_id;
            }

            public void setCafe_id(String cafe_id) {
                this.cafe_id = cafe_id;
            }

            /**
             * Stores the url text as given, with no format check.
             */
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
