/*
 * Models a store's review details as Gson reads them: whether the user has already reviewed, the
 * composite scores, a count for each review label, and the reviews with their images. Fields with
 * @SerializedName take their JSON key from the annotation. Gson matches the other fields by their
 * own names, so renaming an unannotated field such as comment_id or is_like stops it from being
 * filled. Every value is a string, so callers must parse numbers and flags themselves.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * comment/comment-details
 */
public class EvaluateResponse {
    /**
     * "1" when the user has already reviewed the store.
     */
    @SerializedName("is_comment")
    private String isComment;
    /**
     * Composite scores for the store as a whole: overview, price and waittime, each kept as text
     * and matched by field name.
     */
    @SerializedName("composite_comment")
    private CompositeComment compositeComment;
    @SerializedName("label_total")
    private List<LabelTotal> labelTotal;
    @SerializedName("comment_list")
    private CommentList commentList;

    public String getIsComment() {
        return isComment;
    }

    public CompositeComment getCompositeComment() {
        return compositeComment;
    }

    public List<LabelTotal> getLabelTotal() {
        return labelTotal;
    }

    public CommentList getCommentList() {
        return commentList;
    }

    public static class CompositeComment {
        private String overview;
        private String price;
        private String waittime;

        public String getOverview() {
            return overview;
        }

        public String getPrice() {
            return price;
        }

        public String getWaittime() {
            return waittime;
        }
    }

    /**
     * One review label with its title and count; num is text, so a count such as "12" must be
     * parsed before any arithmetic.
     */
    public static class LabelTotal {
        @SerializedName("comment_label_id")
        private String commentLabelId;
        private String title;
        private String num;

        public String getCommentLabelId() {
            return commentLabelId;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Wraps the reviews in a list field, so callers reach them through getCommentList().getList(),
     * and either step can be null when its key is absent.
     */
    public static class CommentList {
        private List<Comment> list;

        public List<Comment> getList() {
            return list;
        }
    }

    /**
     * One review; every field except imageList takes its JSON key from its own snake_case name,
     * and like and is_like are separate strings that nothing here parses.
     */
    public static class Comment {
        private String comment_id;
        private String cust_tel;
        private String content;
        private String price;
        private String overview;
        private String like;
        private String is_like;
        /**
         * Unix seconds.
         */
        private String time;
        @SerializedName("image_list")
        private List<CommentImage> imageList;

        public String getComment_id() {
            return comment_id;
        }

        public String getCust_tel() {
            return cust_tel;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getOverview() {
            return overview;
        }

        public String getLike() {
            return like;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * Returns the stored seconds as text; after parsing, multiply by 1000 for a millisecond
         * API, so "1500000000" becomes 1500000000000L.
         */
        public String getTime() {
            return time;
        }

        public List<CommentImage> getImageList() {
            return imageList;
        }
    }

    /**
     * Only this nested type implements Serializable, so its instances can pass through Java
     * serialization while the other nested types here cannot.
     */
    public static class CommentImage implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
