/*
 * Holds one page of merchant push items: paging counters and an int result beside a list of
 * ListEntity rows. Each row links to a target through a UrlEntity borrowed from GetADResponse, so
 * changes to that class also change this reply's shape. Counters and rows are stored as given, and
 * nothing is computed or checked.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

import java.util.List;

/**
 * Name: 商戶推介
 */
public class GetMerchantNoticResponse {

    private int currentpage;
    private int pagesize;
    private int result;
    /**
     * Nothing here ties total, pagesize and totalpage together. With total 45 and pagesize 20 a
     * caller might expect totalpage 3, but whatever value was set is the one returned.
     */
    private int total;
    private int totalpage;
    /**
     * Null until set; the getter hands back this same list, not a copy.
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

        private String cafe_id;
        private String content;
        private String merchants_id;
        private String merchants_push_id;
        /**
         * Status and timeadded are raw strings; any comparison or date handling is left to the
         * caller.
         */
        private String status;
        private String timeadded;
        private String title;
        /**
         * Typed by GetADResponse's nested UrlEntity rather than one declared here, so this row and
         * ad rows share one link type.
         */
        private GetADResponse.ListEntity.UrlEntity url;

        public String getCafe_id() {
            return cafe_id;
        }

        public String getContent() {
            return content;
        }

        public String getMerchants_id() {
            return merchants_id;
        }

        public String getMerchants_push_id() {
            return merchants_push_id;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeadded() {
            return timeadded;
        }

        public String getTitle() {
            return title;
        }

        public GetADResponse.ListEntity.UrlEntity getUrl() {
            return url;
        }

        public void setCafe_id(String cafe_id) {
            this.cafe_id = cafe_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMerchants_id(String merchants_id) {
            this.merchants_id = merchants_id;
        }

        public void setMerchants_push_id(String merchants_push_id) {
            this.merchants_push_id = merchants_push_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeadded(String timeadded) {
            this.timeadded = timeadded;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(GetADResponse.ListEntity.UrlEntity url) {
            this.url = url;
        }

    }
}
