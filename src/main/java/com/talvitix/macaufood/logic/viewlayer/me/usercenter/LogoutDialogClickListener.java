/*
 * Handles a choice in a PersonCenterFragment dialog list. Index 0 runs the permission check and
 * capture, and index 1 picks an image from the gallery.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.DialogInterface;

/**
 * dialog 选项的 click 监听器：0 拍照，1 从相册选择
 */

class LogoutDialogClickListener implements DialogInterface.OnClickListener {

    private final PersonCenterFragment fragment;
    LogoutDialogClickListener(final PersonCenterFragment activity) {
        fragment = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other index matches no case, so nothing runs and the dialog stays open.
        switch (which) {
            case 0 :
                fragment.checkPermissionsAndCapture();
                dialog.dismiss();
                break;
            case 1 :
                fragment.pickImageFromGallery();
                dialog.dismiss();
                break;
        }
    }

}
