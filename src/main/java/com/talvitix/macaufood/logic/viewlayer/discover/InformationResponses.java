/*
 * Gson model for a response whose "list" array holds items with title, thumb and link strings, all
 * exposed through getters only.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationResponses {

    /**
     * Gson leaves this null when the JSON has no "list" key, so callers should check before
     * iterating.
     */
    @SerializedName("list")
    private List<InformationResponse> list;

    public List<InformationResponse> getList() {
        return list;
    }

    /**
     * Values are filled only by deserialisation, since there are no setters.
     */
    public class InformationResponse {
        @SerializedName("title")
        private String title;

        @SerializedName("thumb")
        private String thumb;

        @SerializedName("link")
        private String link;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }
}
