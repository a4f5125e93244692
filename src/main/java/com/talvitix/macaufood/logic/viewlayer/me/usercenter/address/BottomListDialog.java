/*
 * Shows a bottom-anchored, full-width dialog with an optional title, one text row per item string
 * and a cancel row. Construction inflates the layout and positions the window, but the title,
 * items and listener only take effect when populate is called afterwards. Tapping a row hands the
 * dialog and the row's index to DeleteOptionClickListener, and the cancel row uses
 * DismissDialogListener.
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

public class BottomListDialog extends Dialog {
    private LinearLayout itemContainer;
    private String[] items;
    private TextView titleView;
    private TextView cancelView;

    private String title;

    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, int position);
    }

    /**
     * When null, rows are still shown but get no click handler.
     */
    OnItemClickListener listener;

    public BottomListDialog(Context context, String dialogTitle, String[] items, @Nullable OnItemClickListener listener) {
        // The chained constructor runs initView before the fields below are set, which is why the
        // title and rows are applied later in populate.
        this(context);
        this.items = items;
        this.listener = listener;
        title = dialogTitle;
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        cancelView = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        itemContainer = (LinearLayout) view.findViewById(R.id.dialog_item_view_group);
        setContentView(view);

        //获取窗口对象及参数对象
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity this offset lifts the dialog 10 pixels above the bottom edge of the
        // screen.
        lp.y = 10;//设置Dialog距离底部的距离
        //将属性设置给窗体
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        dialogWindow.setAttributes(lp);
    }

    private BottomListDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    private BottomListDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Each call appends another set of rows to the container, so calling it twice shows every item
     * twice; items must be non-null here.
     */
    public BottomListDialog populate() {
        titleView.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }
        cancelView.setOnClickListener(new DismissDialogListener(this));
        for (int i = 0; i < items.length; i++) {
            View targetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item, null);
            TextView tv_dialog_item = (TextView) targetView.findViewById(R.id.tv_dialog_item);
            tv_dialog_item.setText(items[i]);
            if (listener != null) {
                tv_dialog_item.setOnClickListener(new DeleteOptionClickListener(this, i));
            }
            itemContainer.addView(targetView);
        }
        return this;
    }

    /**
     * Unlike populate, this always makes the title visible, even for an empty string.
     */
    public void setDialogTitle(String dialogTitle) {
        titleView.setText(dialogTitle);
        titleView.setVisibility(View.VISIBLE);
    }
}
