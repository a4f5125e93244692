package com.talvitix.macaufood.logic.bizlayer.appversion;

/**
 * listener for version check function
 */

public interface UpdateListener {
    /**
     * result of version check function
     * @param isSuccess true when the server asked for an update prompt and the dialog was shown
     */
    void onResult(boolean isSuccess);
}
