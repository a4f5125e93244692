/*
 * Feeds the home recommendation list. Each entry in tabs becomes either an ad banner or a
 * restaurant card, and one footer row after them shows the load-more state. getItemCount and
 * getItemViewType make the last position the footer, and onBindViewHolder fills each row from tabs
 * or from loadState. replaceItems, appendItems and setLoadState each end in notifyDataSetChanged,
 * so every visible row is rebound. The constructor's list is used directly and is shared with the
 * caller.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the only two view types getItemViewType produces, and onCreateViewHolder checks
     * for them again.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Footer states read by onBindViewHolder; each one picks the footer text and whether the
     * progress bar shows.
     */
    public static final int STATE_PULL_UP = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_NO_DATA = 3;
    private int loadState = STATE_PULL_UP;

    /**
     * The constructor replaces this empty list with its argument, which may be null. getItemCount
     * treats null as empty, but replaceItems and appendItems need a non-null list.
     */
    List<HomeTabsResponses.HomeTabResponse> tabs = new ArrayList<>();
    OnItemClickListener listener;
    Context context;
    public HomeRecyclerAdapter(OnItemClickListener listener, Context context, List<HomeTabsResponses.HomeTabResponse> tabs){
        this.listener = listener;
        this.context = context;
        this.tabs = tabs;
    }

    /**
     * The holder carries both the ad image and the card layout, because onBindViewHolder shows one
     * and hides the other for each entry.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.ad)
        ImageView ad;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.ll_list)
        LinearLayout llList;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;
        @Bind(R.id.heart_number)
        TextView tvHeartCount;
        @Bind(R.id.tv_comment_amount)
        TextView tvComments;
        @Bind({R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
        List<ImageView> ivStarts;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.loadmore_loayout)
        LinearLayout mLoadLayout;
        @Bind(R.id.pb_loadmore)
        ProgressBar mPbLoad;
        @Bind(R.id.tv_loadmore)
        TextView mTvLoadText;


        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets each star explicitly, filled up to rating and empty after it, because recycled rows
     * keep their last images. rating must lie between 0 and the star count, or get(i) throws. For
     * 3 of 5 stars, indexes 0 to 2 are full and 3 to 4 are empty.
     */
    private void setStarRating(int rating, ItemViewHolder holder){
        int stars = holder.ivStarts.size();
        for(int i = 0; i < rating; i++){
            Picasso.with(context).load(R.mipmap.home_recommendation_cell_star_full)
                    .error(R.mipmap.home_recommendation_cell_star_empty)
                    .placeholder(R.mipmap.home_recommendation_cell_star_empty)
                    .into(holder.ivStarts.get(i));
        }
        for(int i = rating; i < stars; i++){
            Picasso.with(context).load(R.mipmap.home_recommendation_cell_star_empty)
                    .error(R.mipmap.home_recommendation_cell_star_empty)
                    .placeholder(R.mipmap.home_recommendation_cell_star_empty)
                    .into(holder.ivStarts.get(i));
        }
    }

    /**
     * Copies items into the shared list instead of replacing the reference. Passing the adapter's
     * own list, such as the one from getItems, would clear it first and leave it empty.
     */
    public void replaceItems(List<HomeTabsResponses.HomeTabResponse> items){
        tabs.clear();
        tabs.addAll(items);
        notifyDataSetChanged();
    }

    // one extra row for the load-more footer
    @Override
    public int getItemCount() {
        // With 3 tabs this returns 4; a null list gives 0 and no footer.
        return tabs == null ? 0 : tabs.size() + 1;
    }



    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with 3 tabs the count is 4, so position 3 is the
        // footer and positions 0 to 2 are items.
        if(getItemCount() == (position+1)){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            HomeTabsResponses.HomeTabResponse tab = tabs.get(position);
            String tid = tab.getTid();
            if(position < (getItemCount() - 1)){
                itemHolder.listLayout.setOnClickListener(new HomeItemClickListener(this, position));
            }
            // entries with a tid are shown as an ad banner
            if(!StringUtil.isEmpty(tid) && !StringUtil.isNull(tid)){
                // Both visibilities are set in each branch because a recycled holder may last have
                // shown the other kind of entry.
                itemHolder.llList.setVisibility(View.GONE);
                itemHolder.ad.setVisibility(View.VISIBLE);
                String thumbUrl = tab.getThumb();
                // Picasso rejects an empty path, so an empty thumb gets a non-empty string and the
                // error image covers it.
                if(StringUtil.isEmpty(thumbUrl)){
                    thumbUrl = "default";
                }
                // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory
                // but drops transparency.
                Picasso.with(context).load(thumbUrl)
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.mipmap.default_home)
                        .error(R.mipmap.default_recommend)
                        .transform(new PicassoTransformation(itemHolder.ad))
                        .into(itemHolder.ad);
            }else {
                itemHolder.llList.setVisibility(View.VISIBLE);
                itemHolder.ad.setVisibility(View.GONE);
                itemHolder.tvTitle.setText(tab.getTitle());
                // The value from getGz goes through formatHeartCount, so it must be empty or an
                // integer string.
                itemHolder.tvHeartCount.setText(formatHeartCount(tab.getGz()));
                itemHolder.tvIntroduce.setText(tab.getContent());
                String thumbUrl = tab.getThumb();
                String post = tab.getOverview();

                String count = tab.getCommentAmount();
                if(StringUtil.isEmpty(thumbUrl)){
                    thumbUrl = "default";
                }
                Picasso.with(context).load(thumbUrl)
                        .config(Bitmap.Config.RGB_565)
                        .error(R.mipmap.list_default)
                        .placeholder(R.mipmap.list_default)
                        .transform(new PicassoTransformation(itemHolder.ivLogo))
                        .into(itemHolder.ivLogo);
                if(!TextUtils.isEmpty(post)) {
                    // Parsing as a float and then casting truncates: "4.7" gives 4 full stars.
                    // Non-numeric text throws NumberFormatException, and a value below 0 or above
                    // 5 makes setStarRating index past the star list.
                    int star = (int) Float.parseFloat(post);
                    setStarRating(star, itemHolder);
                } else {
                    // No rating resets all stars to empty, which a recycled row needs.
                    setStarRating(0, itemHolder);
                }
                if(StringUtil.isEmptyOrNull(count)){
                    count = "0";
                }
                String comment = context.getString(R.string.item_home_comment_amount);
                itemHolder.tvComments.setText(String.format(comment, StringUtil.formatNum(count)));
            }
        }else if(holder instanceof FooterViewHolder){
            FooterViewHolder footerHolder = (FooterViewHolder)holder;
            // A state outside the four constants matches no case, so the footer keeps what it was
            // last bound with.
            switch (loadState) {
                case STATE_PULL_UP:
                    footerHolder.mTvLoadText.setText(R.string.pull_up_load_more);
                    footerHolder.mPbLoad.setVisibility(View.GONE);
                    break;
                case STATE_LOADING:
                    footerHolder.mTvLoadText.setText(R.string.loading_more);
                    footerHolder.mPbLoad.setVisibility(View.VISIBLE);
                    break;
                case STATE_NO_MORE:
                    footerHolder.mTvLoadText.setText(R.string.no_load_more);
                    footerHolder.mPbLoad.setVisibility(View.GONE);
                    break;
                case STATE_NO_DATA:
                    footerHolder.mTvLoadText.setText(R.string.no_data);
                    footerHolder.mPbLoad.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommend, parent, false);
            holder = new ItemViewHolder(view);
        }else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loadingmore, parent, false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }

    // shortens large counts with a " w" (ten thousands) or " k" (thousands) suffix
    private String formatHeartCount(String count){
        if(TextUtils.isEmpty(count)){
            return "0";
        }
        // Integer.parseInt throws NumberFormatException for non-integer text such as "1.5".
        Integer number = Integer.parseInt(count);

        // Only strictly larger values are shortened. 25000 becomes "2.50 w", 10000 falls through
        // to "10.0 k", 1500 becomes "1.5 k", and 1000 or less is returned as it is. The decimal
        // separator follows the default locale.
        if(number > 10000){
            float newNumber = number/10000f;
            DecimalFormat decimal = new DecimalFormat(".00");
            count = decimal.format(newNumber)+" w";
        }else if(number > 1000){
            float newNumber = number/1000f;
            DecimalFormat decimal = new DecimalFormat(".0");
            count = decimal.format(newNumber)+" k";
        }
        return count;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the footer, so the new footer text appears
     * on the next layout.
     */
    public void setLoadState(int state) {
        this.loadState = state;
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list; the footer stays last because its position comes from the new
     * size.
     */
    public void appendItems(List<HomeTabsResponses.HomeTabResponse> items) {
        tabs.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach the screen only after a
     * notify call.
     */
    public List<HomeTabsResponses.HomeTabResponse> getItems() {
        return tabs;
    }
}
