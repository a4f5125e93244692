/*
 * Shows comment labels as wrapping chips, each reading "title (count)". setLabels rebuilds the
 * chips and their data together, so chip i always matches label i. That index match lets
 * setSelectedById find the chip for an id. Each chip stores its own selected flag and restyles its
 * background and text color when the flag changes. clearSelection reads the same flag.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentLabelWrapView extends WrapLayout {

    /**
     * Kept in the same order as labelData, because addLabelViews appends one chip per label before
     * setLabels copies the labels in.
     */
    private List<WrapTextView> labelViews = new ArrayList<>();
    private List<EvaluateResponse.LabelTotal> labelData = new ArrayList<>();
    public interface OnLabelClickListener {
        void onLabelClicked(boolean selected, EvaluateResponse.LabelTotal labelTotal);
    }

    /**
     * Stays null until setOnLabelClickListener is called.
     */
    OnLabelClickListener labelClickListener;

    public CommentLabelWrapView(Context context) {
        super(context);
    }

    public CommentLabelWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentLabelWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        labelClickListener = l;
    }

    /**
     * Selection only adds. Chips that do not match keep their state, and every chip whose id
     * matches is selected. With ids a, b, a and id "a", chips 0 and 2 become selected. A null id
     * throws once any labels are set.
     */
    public void setSelectedById(String id) {
        if (labelData == null || labelData.size() == 0) {
            return;
        }
        for (int i = 0; i < labelData.size(); i++) {
            EvaluateResponse.LabelTotal tag = labelData.get(i);
            if (id.equals(tag.getCommentLabelId())) {
                labelViews.get(i).setSelected(true);
            }
        }
    }

    private void addLabelViews(List<EvaluateResponse.LabelTotal> data) {

        for (EvaluateResponse.LabelTotal item : data) {
            WrapTextView textView = new WrapTextView(getContext());
            textView.bindLabel(item);
            // Each chip gets its own click handler that holds both this view and the chip.
            textView.setOnClickListener(new CommentLabelClickListener(this,textView));
            addView(textView);
            labelViews.add(textView);

        }
    }

    /**
     * A null or empty list only clears the chips and their data. Otherwise the chips are built
     * before labelData grows.
     */
    public void setLabels(List<EvaluateResponse.LabelTotal> labels) {
        // Views and both lists are cleared first, so a new call never leaves chips from an earlier
        // label set.
        removeAllViews();
        labelViews.clear();
        labelData.clear();
        if (labels == null || labels.size() == 0) {
            return;
        }
        addLabelViews(labels);
        labelData.addAll(labels);
    }

    /**
     * A single chip. Its selected field, not the View's built-in selected state, is what
     * clearSelection checks.
     */
    static class WrapTextView extends AppCompatTextView {

        EvaluateResponse.LabelTotal labelTotal;
        boolean selected = false;

        /**
         * Does not call super.setSelected. The state lives only in the field and shows only
         * through the background and text color.
         */
        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            applyBackground(selected);
            applyTextColor(selected);

        }

        public WrapTextView(Context context) {
            this(context, null);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            // Gives every new chip the unselected background and gray text before any label is
            // bound.
            setSelected(false);
            // Height and side padding are 30dp and 8dp, converted to pixels so chips keep the same
            // physical size on any screen density.
            setHeight(DisplayUtil.dip2px(getContext(), 30));
            setPadding(DisplayUtil.dip2px(getContext(), 8), 0, DisplayUtil.dip2px(getContext(), 8), 0);

            setGravity(Gravity.CENTER);
            // The plain float overload takes scaled pixels, so this is 13sp.
            setTextSize(13);

        }

        private void applyBackground(boolean selected) {

            if(selected)
                setBackgroundResource(R.drawable.wrap_text_selected);
            else
                setBackgroundResource(R.drawable.wrap_text_unselect);
        }

        private void applyTextColor(boolean selected) {
            if(selected)
                setTextColor(getResources().getColor(R.color.common_green));
            else
                setTextColor(getResources().getColor(R.color.gray));
        }

        public void bindLabel(EvaluateResponse.LabelTotal labelTotal) {
            this.labelTotal = labelTotal;
            // A label titled "Tasty" with num 12 shows as "Tasty (12)".
            setText(
                    labelTotal.getTitle() + " (" + labelTotal.getNum() + ")"
            );

        }

    }

    /**
     * Deselects only the first selected chip it finds, then stops. Any later selected chips stay
     * selected.
     */
    final void clearSelection(){


        for(WrapTextView wrapTextView : labelViews){
            if(wrapTextView.selected == true){
                wrapTextView.setSelected(false);
                break;
            }
        }
    }

}
