/*
 * Keeps label views for three groups, TYPE_FIRST to TYPE_THIRD, in one wrapping layout and tracks
 * each group in its own list. setLabels replaces one group's views and StarLabelClickListener
 * toggles a label when it is tapped. getLabelIds gathers the ids of the selected labels from all
 * three lists, and clearAll empties the layout and every list at once.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.view.WrapLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 评论之星标签的wrap容器
 */
public class StarLabelWrapView extends WrapLayout {
    /**
     * The per-group lists mirror the child views, which lets one group be replaced without
     * touching the others.
     */
    private List<WrapTextView> typeZeroViews = new ArrayList<>();
    private List<WrapTextView> typeOneViews = new ArrayList<>();
    private List<WrapTextView> typeTwoViews = new ArrayList<>();

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    public StarLabelWrapView(Context context) {
        super(context);
    }

    public StarLabelWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarLabelWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A type outside the three constants matches no case and removes nothing.
     */
    private void clearLabelsOfType(int type){
        switch (type) {
            case TYPE_FIRST:
                clearTypeZeroViews();
                break;
            case TYPE_SECOND:
                clearTypeOneViews();
                break;
            case TYPE_THIRD:
                clearTypeTwoViews();
                break;
        }
    }

    private void clearTypeZeroViews(){
        for (WrapTextView tv : typeZeroViews) {
            removeView(tv);
        }
        typeZeroViews.clear();
    }

    private void clearTypeOneViews(){
        for (WrapTextView tv : typeOneViews) {
            removeView(tv);
        }
        typeOneViews.clear();
    }

    private void clearTypeTwoViews(){
        for (WrapTextView tv : typeTwoViews) {
            removeView(tv);
        }
        typeTwoViews.clear();
    }

    /**
     * New views go to the end of the layout, so a group that is replaced after another group now
     * appears after it.
     */
    private void addLabels(List<StarLabelResponse.Comment> comments,int type){
        for (StarLabelResponse.Comment comment : comments) {
            WrapTextView textView =  new WrapTextView(getContext());
            textView.bindComment(comment);
            textView.setOnClickListener(new StarLabelClickListener(this, textView));
            addView(textView);
            // A type outside 0 to 2 still adds the view to the layout but records it in no list.
            // getLabelIds then skips it, and only clearAll removes it.
            switch (type) {
                case TYPE_FIRST:
                    typeZeroViews.add(textView);
                    break;
                case TYPE_SECOND:
                    typeOneViews.add(textView);
                    break;
                case TYPE_THIRD:
                    typeTwoViews.add(textView);
                    break;
            }
        }
    }

    /**
     * Clearing happens before the empty check, so passing null or an empty list removes that
     * group's labels.
     */
    public void setLabels(List<StarLabelResponse.Comment> comments, int type){

        clearLabelsOfType(type);

        if(comments == null || comments.size() == 0){//如果list为空，直接return
            return;
        }

        addLabels(comments, type);
    }

    /**
     * Collects ids group by group in the order first, second, third, and within each group in view
     * order. For example, selected ids 3 in the first group and 7 and 9 in the third give "3,7,9".
     */
    public String getLabelIds(){

        StringBuffer sb = new StringBuffer();

        for (WrapTextView textView : typeZeroViews) {
            if(textView.selected){
                sb.append(textView.comment.getComment_label_id());
                sb.append(",");
            }
        }
        for (WrapTextView textView : typeOneViews) {
            if(textView.selected){
                sb.append(textView.comment.getComment_label_id());
                sb.append(",");
            }
        }
        for (WrapTextView textView : typeTwoViews) {
            if(textView.selected){
                sb.append(textView.comment.getComment_label_id());
                sb.append(",");
            }
        }

        // Drops the trailing comma. With nothing selected the buffer is empty and an empty string
        // is returned instead.
        if(sb.length() > 0){
            return sb.substring(0, sb.length() - 1);
        }

        return "";
    }

    public void clearAll(){
        removeAllViews();
        typeZeroViews.clear();
        typeOneViews.clear();
        typeTwoViews.clear();
    }

    /**
     * Label view for one comment. selected is package-visible so StarLabelClickListener and
     * getLabelIds can read it.
     */
    static class WrapTextView extends AppCompatTextView {
        private StarLabelResponse.Comment comment;
        boolean selected;

        public WrapTextView(Context context) {
            this(context, null);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public WrapTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initStyle();
        }

        /**
         * Sets the unselected look: gray centred text at size 13, with height and side padding
         * converted through DisplayUtil.dip2px from 30 and 12.
         */
        private void initStyle() {
            setBackgroundResource(R.drawable.wrap_text_unselect);


            setTextColor(getResources().getColor(R.color.coupon_gray));

            setHeight(DisplayUtil.dip2px(getContext(), 30));

            setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);

            setGravity(Gravity.CENTER);

            setTextSize(13);
        }

        /**
         * Padding is set again after each background change, because a background drawable with
         * its own padding replaces the view's padding.
         */
        public void applySelection(boolean isSelect){
            selected = isSelect;
            if (isSelect) {
                setBackgroundResource(R.drawable.wrap_text_selected);
                setTextColor(getResources().getColor(R.color.common_green));
                setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);
            }else {
                setBackgroundResource(R.drawable.wrap_text_unselect);
                setTextColor(getResources().getColor(R.color.coupon_gray));
                setPadding(DisplayUtil.dip2px(getContext(), 12), 0, DisplayUtil.dip2px(getContext(), 12), 0);
            }
        }

        /**
         * Keeps the comment so getLabelIds can read its comment_label_id; the shown text is the
         * comment's title.
         */
        public void bindComment(StarLabelResponse.Comment comment) {
            this.comment = comment;
            setText(comment.getTitle());
        }

    }


}
