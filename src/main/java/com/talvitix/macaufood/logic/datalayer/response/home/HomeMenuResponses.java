/*
 * Maps a home-menu reply whose "list" key holds menu entries, each with an id, a thumbnail and a
 * title, into objects read through getters.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMenuResponses {

    @SerializedName("list")
    List<HomeMenuResponse> list;
    /**
     * Returns null when the reply has no "list" key, because nothing initialises the field.
     */
    public List<HomeMenuResponse> getList() {
        return list;
    }

    public class HomeMenuResponse{
        /**
         * menu id
         * */
        @SerializedName("menu_id")
        String menuId;
        /**
         * thumb
         * */
        @SerializedName("thumb")
        String thumb;
        @SerializedName("title")
        String title;

        public String getMenuID() {
            return menuId;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }
        /**
         * Title is the only entry field with a setter, so it can be replaced after parsing.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
