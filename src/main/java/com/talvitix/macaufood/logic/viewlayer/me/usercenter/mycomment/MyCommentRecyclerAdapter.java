/*
 * Renders each comment in the shared list as a row with its date, an optional per-person cost, its
 * text, a star rating and a photo strip. The list is the activity's own and changes through
 * addItems and clearItems, so callers notify the adapter after changing it. Rows are inflated from
 * list_my_comment and filled in onBindViewHolder.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.snpublic.widget.XStarBar;

import java.util.List;

class MyCommentRecyclerAdapter extends RecyclerView.Adapter<MyCommentRecyclerAdapter.ViewHolder> {

    Context context;
    private List<MyCommentResponse.CommentItem> items;

    public MyCommentRecyclerAdapter(Context context, List<MyCommentResponse.CommentItem> comments) {
        this.context = context;
        this.items = comments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_my_comment, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MyCommentResponse.CommentItem item = items.get(i);

        // The cost label is filled from the reply field: an empty or null value hides it,
        // otherwise "80" becomes "$80/人".
        String everyCost = item.getReply();
        if (TextUtils.isEmpty(everyCost)) {
            viewHolder.everyCost.setVisibility(View.GONE);
        } else {
            String newCost = "$" + everyCost + "/" + "人";
            viewHolder.everyCost.setText(newCost);
            viewHolder.everyCost.setVisibility(View.VISIBLE);
        }
        // timeAdded is treated as seconds: appending "000" turns "1500000000" into milliseconds
        // before it is formatted as yyyy-MM-dd.
        viewHolder.date.setText(DateUtil.millisecondFormat(Long.valueOf(item.getTimeAdded() + "000"), "yyyy-MM-dd"));
        viewHolder.content.setText(item.getContent());

        // The star value is read from the item's title field.
        bindRating(viewHolder.xStarBar, item.getTitle());
        bindImages(viewHolder.imageWrapView, item.getImages());  // 评论中的图片

    }

    private void bindRating(XStarBar xStarBar, String rating) {
        // Empty or unparseable text leaves the rating at 0: "4.5" gives 4.5 stars and "abc" gives
        // 0.
        float result = 0;
        if (!TextUtils.isEmpty(rating)) {
            try {
                result = Float.parseFloat(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        xStarBar.setStarMark(result);
    }

    private void bindImages(MyCommentImageWrapView imageWrapView, List<MyCommentResponse.CommentImage> images) {
        imageWrapView.setImages(images);
        // A new preview listener is set on every bind, so it refers to this row's current image
        // list.
        imageWrapView.setOnImageClickListener(new MyCommentImagePreviewListener(this, images));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<MyCommentResponse.CommentItem> newItems) {
        this.items.addAll(newItems);
    }

    public void clearItems() {
        this.items.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView date;
        @Bind(R.id.tv_every_cost)
        TextView everyCost;
        @Bind(R.id.tv_comment_content)
        TextView content;
        @Bind(R.id.my_comment_rating_star)
        XStarBar xStarBar;
        @Bind(R.id.my_comment_image_wrap_view)
        MyCommentImageWrapView imageWrapView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The star bar only displays the rating in list rows.
            xStarBar.setClickable(false);
        }
    }
}
