/*
 * A full-width dialog anchored to the bottom of the screen, showing an optional title, one row per
 * string item and a cancel label. The public constructor chains down to the themed constructor,
 * which inflates the layout and sizes the window before the title, items and listener are stored.
 * For that reason build() must be called before showing the dialog, because only build() copies
 * the title and items into the views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;

public class CustomBottomDialog extends Dialog {
    private TextView mTvTitle, mTvCancel;
    private LinearLayout mViewGroup;
    private String[] mItems;
    private String mTitle;
    private OnDialogItemClickListener mOnDialogItemClickListener;

    public CustomBottomDialog(Context contexts, String title, String[] items, @Nullable OnDialogItemClickListener listener) {
        this(contexts);
        this.mItems = items;
        this.mOnDialogItemClickListener = listener;
        this.mTitle = title;
    }

    private CustomBottomDialog(@NonNull Context context) {
        // Every instance made through the public constructor uses the BottomDialogStyle theme.
        this(context, R.style.BottomDialogStyle);
    }

    private CustomBottomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * This runs from the constructor while mItems and mTitle are still null, so it only wires up
     * the views and the window and leaves their content to build().
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        mViewGroup = view.findViewById(R.id.dialog_item_view_group);

        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wml = window.getAttributes();
        // With BOTTOM gravity, y is an offset away from the bottom edge, so the dialog sits 10
        // pixels above it.
        wml.y = 10;
        // The width is set to the full display width, so the dialog spans the screen whatever
        // width the theme gives.
        wml.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wml);
    }

    /**
     * Returns this so callers can chain build().show(). mItems must be non-null here, because its
     * length is read directly.
     */
    public CustomBottomDialog build() {
        mTvTitle.setText(mTitle);
        // An empty or null title hides the title row. setTitle can make it visible again later.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
        }

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each item inflates its own row and is appended in array order, so the index passed to
        // the listener matches the array index, e.g. the second string gives position 1.
        for (int i = 0; i < mItems.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item, null);
            TextView tvItem = view.findViewById(R.id.tv_dialog_item);
            tvItem.setText(mItems[i]);
            // A final copy of i is needed because the anonymous listener cannot capture the
            // changing loop variable.
            final int position = i;
            // With a null listener the rows are still shown, but tapping them does nothing and
            // does not dismiss the dialog.
            if (mOnDialogItemClickListener != null) {
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnDialogItemClickListener.onDialogItemClick(CustomBottomDialog.this, position);
                        dismiss();
                    }
                });
            }
            mViewGroup.addView(view);
        }
        return this;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
    }

    public interface OnDialogItemClickListener {
        void onDialogItemClick(Dialog dialog, int position);
    }

}
