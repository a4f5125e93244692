/*
 * Holds the review labels a user may pick from, grouped by type and num pairs.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import java.util.List;

/**
 * comment/get-star-label: the labels offered for each rating type and score.
 */
public class StarLabelResponse {
    private List<StarLabel> list;

    public List<StarLabel> getList() {
        return list;
    }

    /**
     * type and num are ints, so when nothing fills them they read 0 rather than null.
     */
    public static class StarLabel {
        private int type;
        private int num;
        private List<Comment> comment;

        public int getType() {
            return type;
        }

        public int getNum() {
            return num;
        }

        public List<Comment> getComment() {
            return comment;
        }
    }

    /**
     * This Comment is a different class from EvaluateResponse.Comment and holds only a label id
     * and a title.
     */
    public static class Comment {
        private String comment_label_id;
        private String title;

        public String getComment_label_id() {
            return comment_label_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
