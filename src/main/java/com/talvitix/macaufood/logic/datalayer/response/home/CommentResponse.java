/*
 * Carries the single result string returned after a review is posted.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

/**
 * comment/add-comment: result "1" is success.
 */
public class CommentResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
