/*
 * Wrap layout that shows recent search keywords as clickable text chips. setLabels appends one
 * WrapTextView per string in list order, and each chip stores its keyword. A
 * GroupHistorySearchClickListener, given this view and the chip, can pass that keyword to
 * labelClickListener. clear removes all chips.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;

import java.util.List;

public class GroupHistorySearchLabelWrapView extends WrapLayout {
    /**
     * Set by setOnLabelClickListener; null until a listener is registered.
     */
    OnHistoryLabelClickListener labelClickListener;

    public interface OnHistoryLabelClickListener {
        void onHistoryLabelClick(String labelName);
    }

    public void setOnLabelClickListener(OnHistoryLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public GroupHistorySearchLabelWrapView(Context context) {
        super(context);
    }

    public GroupHistorySearchLabelWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        // A null or empty list is ignored and existing chips stay, while a non-empty list is
        // appended, so clear must be called before showing a new history.
        if (labels == null || labels.size() == 0) {
            return;
        }
        addLabels(labels);
    }

    private void addLabels(List<String> labels) {
        for (String label : labels) {
            WrapTextView labelView = new WrapTextView(getContext());
            labelView.bind(label);
            // The chip is passed in so the listener can read the keyword stored on it.
            labelView.setOnClickListener(new GroupHistorySearchClickListener(this, labelView));
            addView(labelView);
        }
    }

    public GroupHistorySearchLabelWrapView(Context context, AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
    }

    static class WrapTextView extends AppCompatTextView {
        /**
         * The keyword shown by this chip, kept for click handling.
         */
        String keyword;

        public WrapTextView(Context context) {
            this(context, null);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            applyStyle();
        }

        private void applyStyle() {
            setBackgroundResource(R.drawable.search_label_background);
            setTextColor(getResources().getColor(R.color.black));
            // Same 30dp pill style as the other search label views: 12dp side padding, centered
            // black 13sp text.
            setHeight(DisplayUtil.dip2px(getContext(), 30));
            setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);
            setGravity(Gravity.CENTER);
            setTextSize(13);
        }

        public void bind(String keyword) {
            this.keyword = keyword;
            setText(keyword);
        }
    }


    /**
     * Removes every keyword chip.
     */
    public void clear() {
        this.removeAllViews();
    }
}
