/*
 * Holds one page of a comments reply as Gson reads it: paging figures kept as strings, a list of
 * CommentItem entries, and a list of CommentImage records on each item. Only getters are exposed,
 * and Gson fills the fields by reflection through the @SerializedName keys. A Java field can be
 * renamed freely, but changing a key string stops that field from being filled.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyCommentResponse {
    @SerializedName("a")
    private String total;
    /**
     * Paging values arrive as strings and stay so: callers must parse them, and a missing key
     * leaves the field null.
     */
    @SerializedName("currentpage")
    private String currentPage;
    @SerializedName("totalpage")
    private String totalPage;
    @SerializedName("pagesize")
    private String pageSize;
    /**
     * Null when the reply has no such key, so callers must check before iterating.
     */
    @SerializedName("f")
    private List<CommentItem> comments;

    @SerializedName("e")
    private String extra;

    public String getCurrentPage() {
        return currentPage;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getExtra() {
        return extra;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * Implements Serializable; Gson fills its fields from the keys below, the same way as for the
     * outer class.
     */
    public class CommentImage implements Serializable {
        @SerializedName("comment_image_id")
        private String imageId;
        @SerializedName("comment_id")
        private String commentId;
        /**
         * Kept as a raw string, so sorting by it needs numeric parsing; in string order "10" comes
         * before "9".
         */
        @SerializedName("listorder")
        private String listOrder;
        @SerializedName("c")
        private String imageUrl;
        @SerializedName("timeadded")
        private String timeAdded;

        public String getCommentId() {
            return commentId;
        }

        public String getImageId() {
            return imageId;
        }

        public String getListOrder() {
            return listOrder;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTimeAdded() {
            return timeAdded;
        }
    }


    /**
     * One comment with its star ratings, text, reply and attached images. Being package-private,
     * it cannot be named outside this package, even though getComments returns a list of it.
     */
    class CommentItem {
        @SerializedName("cafe_id")
        private String cafeId;
        @SerializedName("cust_id")
        private String custId;
        @SerializedName("comment_id")
        private String commentId;
        @SerializedName("g")
        private String title;
        @SerializedName("k")
        private String userName;

        /**
         * The three ratings stay strings: any numeric use must parse them, and null means the key
         * was absent.
         */
        @SerializedName("taste_star")
        private String tasteStar;

        @SerializedName("environment_star")
        private String environmentStar;

        @SerializedName("service_star")
        private String serviceStar;

        @SerializedName("waittime")
        private String waitTime;

        /**
         * Kept as the server sent it; no date parsing happens here.
         */
        @SerializedName("timeadded")
        private String timeAdded;

        @SerializedName("h")
        private String content;
        @SerializedName("j")
        private String reply;

        /**
         * A nested list parsed into CommentImage objects; null when the comment has no m key.
         */
        @SerializedName("m")
        private List<CommentImage> images;

        public String getCafeId() {
            return cafeId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getCustId() {
            return custId;
        }

        public String getEnvironmentStar() {
            return environmentStar;
        }

        public List<CommentImage> getImages() {
            return images;
        }

        public String getUserName() {
            return userName;
        }

        public String getTitle() {
            return title;
        }

        public String getReply() {
            return reply;
        }

        public String getServiceStar() {
            return serviceStar;
        }

        public String getTasteStar() {
            return tasteStar;
        }

        public String getTimeAdded() {
            return timeAdded;
        }

        public String getWaitTime() {
            return waitTime;
        }
    }

}
