package com.talvitix.macaufood.logic.datalayer.response.home;

/**
 * The photo upload: the uploaded images, sent on with the review.
 */
public class ImageUploadResponse {
    private String[] list;

    public String[] getList() {
        return list;
    }
}
