/*
 * Wrap layout that turns a list of search labels into clickable text chips. setLabels adds one
 * WrapTextView per label in list order. Each chip keeps its SearchLabel so that
 * CommonSearchLabelClickListener, given this view and the chip, can report the label through
 * labelClickListener. clear removes all chips.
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
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;

import java.util.List;

public class CommonSearchLabelWrapView extends WrapLayout {
    /**
     * Set by setOnLabelClickListener; stays null until a caller registers one.
     */
    OnSearchLabelClickListener labelClickListener;

    public interface OnSearchLabelClickListener {
        void onLabelClick(SearchLabelResponse.SearchLabel label);
    }

    public void setOnLabelClickListener(OnSearchLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public CommonSearchLabelWrapView(Context context) {
        super(context);
    }

    public CommonSearchLabelWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<SearchLabelResponse.SearchLabel> labels) {
        // Null or empty input returns without clearing, and non-empty input appends chips, so
        // calling clear first is needed to replace the current labels.
        if (labels == null || labels.size() == 0) {
            return;
        }
        addLabels(labels);
    }

    private void addLabels(List<SearchLabelResponse.SearchLabel> labels) {
        for (SearchLabelResponse.SearchLabel label : labels) {
            WrapTextView labelView = new WrapTextView(getContext());
            labelView.bind(label);
            // The chip itself is handed to the click listener because it carries the bound label
            // object.
            labelView.setOnClickListener(new CommonSearchLabelClickListener(this, labelView));
            addView(labelView);
        }
    }

    public CommonSearchLabelWrapView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
    }

    static class WrapTextView extends AppCompatTextView {
        /**
         * Label bound to this chip, kept so click handling can return the full object rather than
         * only the displayed text.
         */
        SearchLabelResponse.SearchLabel label;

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
            // Fixed 30dp height with 12dp horizontal padding and centered 13sp text gives every
            // chip the same pill shape on the search_label_background drawable.
            setHeight(DisplayUtil.dip2px(getContext(), 30));
            setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);
            setGravity(Gravity.CENTER);
            setTextSize(13);
        }

        public void bind(SearchLabelResponse.SearchLabel label) {
            this.label = label;
            String name = label.getName();
            // When the label has an empty or null name, its keyname is shown instead.
            if (TextUtils.isEmpty(name)) {
                name = label.getKeyname();
            }
            setText(name);
        }
    }


    /**
     * Removes every chip; setLabels never does this itself.
     */
    public void clear() {
        this.removeAllViews();
    }
}
