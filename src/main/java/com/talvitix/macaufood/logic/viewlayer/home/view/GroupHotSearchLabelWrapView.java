/*
 * Wrap layout that shows hot search entries as clickable text chips. setLabels appends one
 * WrapTextView per HotsEntity in list order. Each chip keeps its entity so that
 * GroupHotSearchClickListener, given this view and the chip, can report it to labelClickListener.
 * clear removes all chips.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;

import java.util.List;

public class GroupHotSearchLabelWrapView extends WrapLayout {
    /**
     * Set by setOnLabelClickListener; remains null until a caller registers one.
     */
    OnHotLabelClickListener labelClickListener;

    public interface OnHotLabelClickListener {
        void onHotLabelClick(HotSearchHistoryResponse.HotsEntity label);
    }

    public void setOnLabelClickListener(OnHotLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public GroupHotSearchLabelWrapView(Context context) {
        super(context);
    }

    public GroupHotSearchLabelWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<HotSearchHistoryResponse.HotsEntity> labels) {
        // Null or empty input leaves current chips in place, and non-empty input appends to them,
        // so callers replace the list by calling clear first.
        if (labels == null || labels.size() == 0) {
            return;
        }
        addLabels(labels);
    }

    private void addLabels(List<HotSearchHistoryResponse.HotsEntity> labels) {
        for (HotSearchHistoryResponse.HotsEntity label : labels) {
            WrapTextView labelView = new WrapTextView(getContext());
            labelView.bind(label);
            // The chip is handed to the listener because it holds the full entity, not just its
            // text.
            labelView.setOnClickListener(new GroupHotSearchClickListener(this, labelView));
            addView(labelView);
        }
    }

    public GroupHotSearchLabelWrapView(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
    }

    static class WrapTextView extends AppCompatTextView {
        /**
         * Entity bound to this chip, returned on click rather than only the displayed keyword.
         */
        HotSearchHistoryResponse.HotsEntity entity;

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
            // Fixed 30dp height, 12dp side padding and centered 13sp black text on the shared
            // search label background.
            setHeight(DisplayUtil.dip2px(getContext(), 30));
            setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);
            setGravity(Gravity.CENTER);
            setTextSize(13);
        }

        public void bind(HotSearchHistoryResponse.HotsEntity label) {
            this.entity = label;
            // Both the first read and the empty fallback use getKeyword, so the displayed text is
            // always the entity's keyword.
            String name = label.getKeyword();
            if (TextUtils.isEmpty(name)) {
                name = label.getKeyword();
            }
            setText(name);
        }
    }


    public void clear() {
        // Removes all hot search chips.
        this.removeAllViews();
    }
}
