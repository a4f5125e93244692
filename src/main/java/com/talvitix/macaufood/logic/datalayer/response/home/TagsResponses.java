/*
 * Maps a tag-list reply: each tag has a display name and a popular-search or recommended-search
 * id.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsResponses {

    @SerializedName("list")
    List<TagsResponse> list;

    public List<TagsResponse> getList() {
        return list;
    }

    /**
     * name is read from "keyname" or else "name", so popular and recommended tag lists share this
     * class; if both keys appear, the last one read wins.
     */
    public class TagsResponse{

        /**keyname
         * name*/
        @SerializedName(value = "keyname", alternate = "name")
        String name;
        @SerializedName("popular_search_id")
        String popular_search_id;

        @SerializedName("recommend_search_id")
        String recommend_search_id;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPopular_search_id() {
            return popular_search_id;
        }

        public String getRecommend_search_id() {
            return recommend_search_id;
        }
    }
}
