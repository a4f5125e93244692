/*
 * Maps a game-list reply whose "list" entries each carry a title, description, link, time added
 * and thumbnail, exposed through read-only getters.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameResponseArray {
    /**
     * Null when the reply has no "list" key.
     */
    @SerializedName("list")
    private List<GameResponse> list;

    public List<GameResponse> getList() {
        return list;
    }

    /**
     * Field names differ from keys: "link" fills url and "timeadded" fills time, which stays an
     * unparsed string.
     */
    public class GameResponse{
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("link")
        private String url;
        @SerializedName("timeadded")
        private String time;
        @SerializedName("thumb")
        private String thumb;

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
