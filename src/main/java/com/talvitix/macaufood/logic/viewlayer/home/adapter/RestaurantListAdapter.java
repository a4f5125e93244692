/*
 * Backs a ListView of merchants. getView reuses rows through a ViewHolder kept in the view's tag,
 * then fills the name, description, logo and a grid of option tags for the merchant at that
 * position. addMerchants and clearMerchants change the constructor's list in place without
 * notifying, so callers must call notifyDataSetChanged afterwards.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListGridViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListAdapter extends BaseAdapter {
    List<MerchantInfo> merchants;
    Context context;
    public RestaurantListAdapter( List<MerchantInfo> merchants, Context context){
        this.merchants = merchants;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but addMerchants, clearMerchants and getItem still need it
        // non-null.
        return merchants == null ? 0 : merchants.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder storeHolder;
        if (convertView != null) {
            // Reused rows already carry their holder in the tag, so the view lookups run only when
            // a row is first inflated.
            storeHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.restaurant_list_item, parent, false);
            storeHolder = new ViewHolder(convertView);
            convertView.setTag(storeHolder);
        }
        MerchantInfo merchant = merchants.get(position);
        storeHolder.tvTitle.setText(merchant.getName());
        storeHolder.tvIntroduce.setText(merchant.getContent());
        // Keeps the nested grid from taking focus away from the row.
        storeHolder.gvListAttribute.setFocusable(false);
        // A new grid adapter is made on each bind; otherwise a recycled row's grid would still
        // show the previous merchant's tags.
        StoreListGridViewAdapter adapter = new StoreListGridViewAdapter(context, getOptionTags(merchant));
        storeHolder.gvListAttribute.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        String thumbUrl = merchant.getThumb();
        if(StringUtil.isEmpty(thumbUrl) || StringUtil.isNull(thumbUrl)) thumbUrl = "default";
        // resize scales the image to the thumb dimensions from resources before it is shown.
        Picasso.with(context).load(thumbUrl)
                .resize(context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_wight), context.getResources().getDimensionPixelOffset(R.dimen.ranking_thumb_height))
                .error(R.mipmap.list_default)
                .placeholder(R.mipmap.list_default)
                .into(storeHolder.ivLogo);

        // The listener captures this position, so it is recreated on every bind rather than kept
        // with the recycled row.
        storeHolder.listLayout.setOnClickListener(new RestaurantItemClickListener(this, position));
        return convertView;
    }

    public void addMerchants(List<MerchantInfo> merchants){
        // A null batch is ignored, and a non-null one is appended to the existing list.
        if(merchants == null) return;
        this.merchants.addAll(merchants);
    }

    @Override
    public MerchantInfo getItem(int position){
        return merchants.get(position);
    }

    public void clearMerchants(){
        this.merchants.clear();
    }

    static class ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_introduce)
        TextView tvIntroduce;
        @Bind(R.id.gv_list_attribute)
        GridViewWithNoClick gvListAttribute;
        @Bind(R.id.list_layout)
        LinearLayout listLayout;
        public ViewHolder(View view) {
            butterknife.ButterKnife.bind(this, view);
        }
    }

    // maps the merchant's "1" option flags to attribute tags for the grid
    private static ArrayList<String> getOptionTags(MerchantInfo info) {
        // Tags come out in a fixed order: a merchant with phone order and night set to "1" gives
        // [takeaway, night]. Every option getter must return non-null, or equals throws
        // NullPointerException.
        ArrayList<String> list = new ArrayList<>();
        if(info.getOption_phoneorder().equals("1")) list.add("takeaway");
        if(info.getOption_booking().equals("1")) list.add("booking");
        if(info.getOption_night().equals("1")) list.add("night");
        if(info.getOption_call().equals("1")) list.add("party");
        if(info.getOption_buffet().equals("1")) list.add("buffet");
        if(info.getOption_banquet().equals("1")) list.add("banquet");
        return list;
    }
}
