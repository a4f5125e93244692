/*
 * Holds a search-label reply: a result string and a list of labels. Each label keeps labelId in
 * step with whichever id setter ran last, and setKeyname also fills name, so callers can read one
 * id and one name whatever the label's source.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import java.io.Serializable;
import java.util.List;

/** 標籤的response物件 */
public class SearchLabelResponse {

    private String result;
    private List<SearchLabel>list;


    public List<SearchLabel> getList() {
        return list;
    }

    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }

    public void setList(List<SearchLabel> list) {
        this.list = list;
    }

    /**
     * Serializable, so a single label can be written with Java serialization, e.g. into an Intent
     * extra; the enclosing response is not.
     */
    public static class SearchLabel implements Serializable{
        private String sid;
        private String name;
        private String keyname;
        private String labelId;
        private String type;
        private String popular_search_id;
        private String recommend_search_id;
        public String getName() {
            return name;
        }

        /**
         * setSid, setPopular_search_id, setRecommend_search_id and setLabelId all write labelId
         * and the last call wins, e.g. setSid("3") then setPopular_search_id("7") leaves labelId
         * "7".
         */
        public void setPopular_search_id(String popular_search_id) {
            this.popular_search_id = popular_search_id;
            this.labelId = popular_search_id;
        }

        public void setRecommend_search_id(String recommend_search_id) {
            this.recommend_search_id = recommend_search_id;
            this.labelId = recommend_search_id;
        }

        public String getPopular_search_id() {
            return popular_search_id;
        }

        public String getRecommend_search_id() {
            return recommend_search_id;
        }

        public void setSid(String sid) {
            this.sid = sid;
            this.labelId = sid;
        }

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKeyname() {
            return keyname;
        }

        /**
         * Overwrites name as well; a later setName replaces name without touching keyname.
         */
        public void setKeyname(String keyname) {
            this.keyname = keyname;
            this.name = keyname;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }
    }

}
