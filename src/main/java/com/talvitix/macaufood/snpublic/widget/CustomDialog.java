/*
 * Builds a centred dialog from a fixed layout whose title, content and two buttons appear only
 * after the matching Builder method sets them. The constructors are private, so callers go through
 * Builder, which creates one dialog up front, changes its views in each chained call and returns
 * that same instance from build. The divider between the buttons is shown by whichever of cancel
 * or commit is set second, so it appears only when both buttons are visible. Cancel handlers
 * dismiss the dialog after running; commit handlers leave dismissal to the caller.
 */
package com.talvitix.macaufood.snpublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talvitix.macaufood.R;

public class CustomDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnCancel;
    private Button btnCommit;
    private View line;

    /**
     * Applies R.style.BottomDialogStyle as the theme.
     */
    private CustomDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    private CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setContentView(View.inflate(context, R.layout.layout_dialog, null));

        // When there is no window, gravity and width stay as the theme sets them.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Integer arithmetic gives four fifths of the screen width, e.g. 1080 px becomes 864
            // px.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;

        }

        // Views are looked up once here; Builder writes to these fields directly, relying on the
        // layout containing each id.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        line = findViewById(R.id.line);
    }

    /**
     * Callback that receives the dialog itself, so a commit handler can dismiss it.
     */
    public interface OnCustomDialogClickListener {
        void onDialogClick(CustomDialog dialog);
    }

    public static class Builder {

        /**
         * One dialog per Builder; every call, including build, acts on this same instance.
         */
        private CustomDialog mDialog;

        public Builder(Context context) {
            mDialog = new CustomDialog(context);
        }

        /**
         * Does not show the dialog; the caller calls show on the result.
         */
        public CustomDialog build() {

            return mDialog;
        }

        public Builder cancel(@StringRes int textResId) {
            mDialog.btnCancel.setText(textResId);
            mDialog.btnCancel.setVisibility(View.VISIBLE);

            // The divider appears only if commit is already visible; if commit is set later,
            // commit makes the same check.
            if (mDialog.btnCommit.getVisibility() == View.VISIBLE) {
                mDialog.line.setVisibility(View.VISIBLE);
            }

            return this;
        }

        public Builder cancelTextColor(@ColorRes int colorResId) {
            mDialog.btnCancel.setTextColor(ContextCompat.getColor(mDialog.getContext(), colorResId));

            return this;
        }

        /**
         * The Boolean is unboxed, so null throws; the value controls both back-press and
         * outside-touch cancelling.
         */
        public Builder cancelable(Boolean cancelable) {
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);

            return this;
        }

        public Builder commit(@StringRes int textResId) {
            mDialog.btnCommit.setText(textResId);

            if (mDialog.btnCancel.getVisibility() == View.VISIBLE) {
                mDialog.line.setVisibility(View.VISIBLE);
            }
            mDialog.btnCommit.setVisibility(View.VISIBLE);

            return this;
        }

        public Builder commitTextColor(@ColorRes int colorResId) {
            mDialog.btnCommit.setTextColor(ContextCompat.getColor(mDialog.getContext(), colorResId));

            return this;
        }

        public Builder content(@StringRes int textResId) {
            mDialog.tvContent.setText(textResId);
            mDialog.tvContent.setVisibility(View.VISIBLE);

            return this;
        }

        public void dismiss() {
            mDialog.dismiss();
        }

        /**
         * A null listener is ignored, leaving any earlier listener in place; otherwise the
         * caller's handler runs first and the dialog is dismissed afterwards.
         */
        public Builder onCancelButtonClick(final View.OnClickListener cancelcClick) {
            if (null == cancelcClick) {
                return this;
            }
            mDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelcClick.onClick(v);
                    mDialog.dismiss();
                }
            });
            return this;
        }

        public Builder onCommitButtonClick(View.OnClickListener commitClick) {
            if (null == commitClick) {
                return this;
            }
            // Attached as given, so the dialog stays open after a commit click unless the handler
            // dismisses it.
            mDialog.btnCommit.setOnClickListener(commitClick);

            return this;
        }

        public Builder title(@StringRes int textResId) {
            mDialog.tvTitle.setText(textResId);
            mDialog.tvTitle.setVisibility(View.VISIBLE);

            return this;
        }

        /**
         * Hands the dialog to the handler without dismissing it, so the handler decides whether it
         * closes.
         */
        public Builder onCommitButtonClick(final OnCustomDialogClickListener commitClick) {
            if (null == commitClick) {
                return this;
            }

            mDialog.btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commitClick.onDialogClick(mDialog);
                }
            });

            return this;
        }

        public Builder content(String text) {
            mDialog.tvContent.setText(text);
            mDialog.tvContent.setVisibility(View.VISIBLE);

            return this;
        }

        /**
         * Same order as the View.OnClickListener variant: handler first, then dismiss.
         */
        public Builder onCancelButtonClick(final OnCustomDialogClickListener cancelcClick) {
            if (null == cancelcClick) {
                return this;
            }

            mDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelcClick.onDialogClick(mDialog);
                    mDialog.dismiss();
                }
            });

            return this;
        }

        public Builder title(String text) {
            mDialog.tvTitle.setText(text);
            mDialog.tvTitle.setVisibility(View.VISIBLE);

            return this;
        }

        public Builder cancel(String text) {
            mDialog.btnCancel.setText(text);
            mDialog.btnCancel.setVisibility(View.VISIBLE);
            if (mDialog.btnCommit.getVisibility() == View.VISIBLE) {
                mDialog.line.setVisibility(View.VISIBLE);
            }
            return this;
        }

        public Builder commit(String text) {
            mDialog.btnCommit.setText(text);
            if (mDialog.btnCancel.getVisibility() == View.VISIBLE) {
                mDialog.line.setVisibility(View.VISIBLE);
            }
            mDialog.btnCommit.setVisibility(View.VISIBLE);

            return this;
        }
    }
}
