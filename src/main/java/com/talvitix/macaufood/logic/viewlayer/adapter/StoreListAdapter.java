/*
 * Renders each MerchantInfo of a list as either a full-width image banner or a store row with
 * name, description, option-tag grid, distance, thumbnail and an optional ranking icon. getView
 * reuses row views through the ViewHolder kept in the view tag, and the merchant's tid picks the
 * banner or the row branch. Images load through Picasso. getOptionTags turns the merchant's option
 * flags into tag strings that StoreListGridViewAdapter maps to coloured tab images. The flags
 * given to the constructor hold for every row.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends ListBaseAdapter {

    /**
     * Same list object passed to the superclass; getView reads each position from it and assigns
     * the element to MerchantInfo, so any other element type fails there with a
     * ClassCastException.
     */
    List<MerchantInfo> merchants;
    private boolean hideDistance = false;
    private boolean hideContent = false;
    private boolean longClickEnabled = false;
    /**
     * An empty or null value hides rankingIcon on every row; otherwise this one image is shown on
     * all rows.
     */
    private String rankingUrl = "";
    public static final String TYPE_BRANCH = "type_branch";
    String  extraText = "";
    /**
     * Overwritten with the current merchant's tid on each getView call, so it only holds the value
     * from the most recently bound row.
     */
    private String merchantId = "";
    public StoreListAdapter(Context context, List listDatas) {
        super(context, listDatas);
        merchants = listDatas;
    }

    public StoreListAdapter(Context context, List listDatas, boolean hideDistance) {
        super(context, listDatas);
        merchants = listDatas;
        this.hideDistance = hideDistance;

    }

    public StoreListAdapter(Context context, List listDatas, boolean hideDistance, String extra) {
        super(context, listDatas);
        merchants = listDatas;
        this.hideDistance = hideDistance;
        this.extraText = extra;
    }

    /**
     * hideContent makes getView return rows without binding any data to them.
     */
    public StoreListAdapter(Context context, List listDatas, boolean hideDistance, boolean hideContent, String rankingUrl) {
        super(context, listDatas);
        merchants = listDatas;
        this.hideDistance = hideDistance;
        this.hideContent = hideContent;
        this.rankingUrl = rankingUrl;
    }


    /**
     * longClickEnabled adds a long-click listener to each bound store row.
     */
    public StoreListAdapter(Context context, List listDatas, boolean hideDistance, boolean hideContent, String rankingUrl, boolean longClickEnabled) {
        super(context, listDatas);
        merchants = listDatas;
        this.hideDistance = hideDistance;
        this.hideContent = hideContent;
        this.rankingUrl = rankingUrl;
        this.longClickEnabled = longClickEnabled;
    }

    /**
     * A recycled view already carries its ViewHolder in its tag; only a new inflation builds one
     * and stores it with setTag.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_store_drag_sort, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Returns before any data is bound, so a recycled view keeps whatever its last bind set
        // and a new one shows the layout defaults.
        if (hideContent) {
            return view;
        }

        final MerchantInfo temp = merchants.get(i);
        merchantId = temp.getTid();
        // entries with a tid are shown as a full-width image banner
        if (!StringUtil.isEmpty(merchantId) && !StringUtil.isNull(merchantId)) {
            // Both visibilities are set in each branch, because a recycled view may last have been
            // used by the other branch.
            viewHolder.llList.setVisibility(View.GONE);
            viewHolder.ad.setVisibility(View.VISIBLE);

            int screenWidth=DeviceInfoUtil.getScreenWidth(context);
            // Banner height is 26% of the screen width, with integer division; for example, 1080 ×
            // 26 / 100 = 280 pixels. Multiplying first keeps the fraction until the final
            // division.
            int adHeight=(screenWidth*26/100);
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(screenWidth, adHeight);
            viewHolder.ad.setLayoutParams(params);

            String tempImg = temp.getThumb();
            // An empty thumb becomes "default" so Picasso receives a non-empty path; placeholder
            // and error both fall back to default_recommend.
            if (StringUtil.isEmpty(tempImg)) tempImg = "default";
            Picasso.with(context)
                    .load(tempImg)
                    .placeholder(R.mipmap.default_recommend)
                    .error(R.mipmap.default_recommend)
                    .resize(screenWidth, adHeight)
                    .into(viewHolder.ad);

        } else {
            // When the name is empty, the cafe name is shown instead.
            String name = temp.getName();
            if (TextUtils.isEmpty(name)) name = temp.getCafeName();
            temp.getContent();
            viewHolder.llList.setVisibility(View.VISIBLE);
            viewHolder.ad.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(name);
            viewHolder.tvIntroduce.setText(temp.getDescription());
            // Keeps the grid from taking focus, so it doesn't capture focus away from the row.
            viewHolder.gvListAttribute.setFocusable(false);
            // A new grid adapter is built on every bind from this merchant's option tags,
            // replacing the tags left from the recycled row.
            StoreListGridViewAdapter adapter = new StoreListGridViewAdapter(context, getOptionTags(temp));
            viewHolder.gvListAttribute.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (hideDistance) {
                viewHolder.tvDistance.setVisibility(View.GONE);
            } else {
                viewHolder.tvDistance.setVisibility(View.VISIBLE);
                // Built as the yue string + distance value + metre string; for example, a value of
                // 350 gives yue + "350" + metre.
                String distance = context.getString(R.string.yue) + temp.getDistance_value() + context.getString(R.string.metre);
                viewHolder.tvDistance.setText(distance);
            }

            String tempImg = temp.getThumb();
            // Unlike the banner branch, this branch also treats a value that StringUtil.isNull
            // matches as missing.
            if (StringUtil.isEmpty(tempImg) || StringUtil.isNull(tempImg)) tempImg = "default";
            Picasso.with(context).load(tempImg)
                    .resize(context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_wight),
                            context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_height))
                    .error(R.mipmap.list_default).placeholder(R.mipmap.list_default).into(viewHolder.ivLogo);

            // The listener is rebuilt on each bind with the current position, so a recycled row
            // reports its new index.
            viewHolder.listLayout.setOnClickListener(new StoreItemClickListener(this, i));

            // The listener is never removed, but longClickEnabled is fixed per adapter, so every
            // row of one adapter behaves the same way.
            if (longClickEnabled) {
                viewHolder.listLayout.setOnLongClickListener(new StoreItemLongClickListener(this));
            }

            if (StringUtil.isEmpty(rankingUrl) || StringUtil.isNull(rankingUrl)) {
                viewHolder.rankingIcon.setVisibility(View.GONE);
            } else {
                viewHolder.rankingIcon.setVisibility(View.VISIBLE);
                Picasso.with(context).load(rankingUrl).into(viewHolder.rankingIcon);
            }
        }
        return view;
    }

    /**
     * Only an exact "1" counts and nulls are skipped; tags keep this fixed order, and option_call
     * yields "party". For example, phoneorder "1" and night "1" give ["takeaway", "night"]; no
     * flags give an empty list.
     */
    public static ArrayList<String> getOptionTags(MerchantInfo temp) {

        ArrayList<String> arrTags = new ArrayList<>();

        if (temp.getOption_phoneorder() != null && temp.getOption_phoneorder().equals("1")) {
            arrTags.add("takeaway");
        }
        if (temp.getOption_booking() != null && temp.getOption_booking().equals("1")) {
            arrTags.add("booking");
        }
        if (temp.getOption_night() != null && temp.getOption_night().equals("1")) {
            arrTags.add("night");
        }
        if (temp.getOption_call() != null && temp.getOption_call().equals("1")) {
            arrTags.add("party");
        }
        if (temp.getOption_buffet() != null && temp.getOption_buffet().equals("1")) {
            arrTags.add("buffet");
        }

        if (temp.getOption_banquet() != null && temp.getOption_banquet().equals("1")) {
            arrTags.add("banquet");
        }

        return arrTags;
    }

    /**
     * Each field is filled from the row view by ButterKnife when the holder is constructed.
     */
    static class ViewHolder {


        @Bind(R.id.ad)
        ImageView ad;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.ranking_icon)
        ImageView rankingIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.gv_list_attribute)
        GridViewWithNoClick gvListAttribute;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.ll_list)
        LinearLayout llList;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
