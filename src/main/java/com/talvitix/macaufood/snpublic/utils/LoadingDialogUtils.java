/*
 * Keeps one app-wide progress dialog that shows a spinner and cannot be cancelled. show builds a
 * new dialog when given a context other than the last one, then displays it. dismiss closes the
 * dialog and forgets both the dialog and the context, so the next show rebuilds. The instance is
 * created by the holder class on the first getInstance call.
 */
package com.talvitix.macaufood.snpublic.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class LoadingDialogUtils{
    private Context mContext;
    private MaterialDialog loadingDialog;

    private LoadingDialogUtils() {
    }

    public void show(Context context) {
        // The dialog is rebuilt when a different context is passed or after dismiss(). The same
        // context otherwise reuses the existing dialog.
        if (context != mContext) {
            mContext = context;
            createDialogBuilder(mContext);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }


    public void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        mContext = null;
    }


    private void createDialogBuilder(Context context) {
        // progress(true, 0) makes the progress indeterminate, so no maximum value is used.
        loadingDialog = new MaterialDialog.Builder(context)
                .progress(true, 0)
                .cancelable(false)
                .build();
    }


    public static LoadingDialogUtils getInstance() {
        return LoadingDialogHolder.instance;
    }

    private static class LoadingDialogHolder {
        @SuppressLint("StaticFieldLeak")
        private static final LoadingDialogUtils instance = new LoadingDialogUtils();
    }

}
