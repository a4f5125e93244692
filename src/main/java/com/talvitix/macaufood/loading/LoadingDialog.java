package com.talvitix.macaufood.loading;

import android.annotation.SuppressLint;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Single shared loading dialog, reached through getInstance().
 */
public class LoadingDialog {
    private MaterialDialog dialog;
    private Context context;

    /**
     * Does nothing if show() has never built a dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        context = null;

    }

    private void createDialog(Context context){

        MaterialDialog.Builder builder =  new MaterialDialog.Builder(context)
                .progress(true, 0)
                .cancelable(false);

        dialog = builder.build();




    }

    /**
     * Shows the loading dialog, rebuilding it when the context has changed.
     */
    public void show(Context context) {
        // Compares by reference, so the dialog is rebuilt only for a different Context object or
        // after dismiss(); passing the same one again before dismiss() reuses it.
        if(context!=this.context){
            if (dialog != null) {
                dialog.dismiss();
            }
            this.context = context;
            createDialog(context);
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    private LoadingDialog() {

    }

    public static LoadingDialog getInstance() {
        return LoadingDialog.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * The instance keeps the last Context given to show() until dismiss() clears it or another replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        private static final LoadingDialog INSTANCE = new LoadingDialog();
    }


}
