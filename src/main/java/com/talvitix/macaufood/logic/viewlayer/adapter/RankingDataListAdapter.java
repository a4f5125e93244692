/*
 * Fills rows of a ranking list from RankingDataResponse.ListEntity items. getView takes a recycled
 * row's ViewHolder from its tag, or inflates a new row and binds a holder. When the list has
 * items, it shows the shared ranking icon and the entry's name, description and thumbnail, hides
 * the ad and distance views, and attaches a click listener carrying the entry. Images load through
 * Picasso with resource fallbacks.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.RankingDataResponse;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankingDataListAdapter extends ListBaseAdapter<RankingDataResponse.ListEntity> {

    Context mContext;
    /**
     * Same list reference as the one given to the base class; getView reads rows from it by
     * position.
     */
    private List<RankingDataResponse.ListEntity> mItems;
    /**
     * One icon URL shared by every row; getView may replace it the first time it is found empty.
     */
    private  String iconUrl;


    public RankingDataListAdapter(Context context, List<RankingDataResponse.ListEntity> items, String iconUrl) {
        super(context, items);
        this.mContext = context;
        this.mItems = items;
        this.iconUrl = iconUrl;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With no context, nothing is inflated or bound and convertView comes back as passed,
        // which may be null.
        if(context != null){
            final ViewHolder item;
            // A recycled row already carries the holder set in its tag below, so the view lookups
            // are skipped.
            if (convertView != null) {
                item = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_action, parent, false);
                item = new ViewHolder(convertView);
                convertView.setTag(item);
            }

            if(!ListUtil.isEmpty(mItems)) {

                final RankingDataResponse.ListEntity model = mItems.get(position);

                item.rankingIcon.setVisibility(View.VISIBLE);

                // Picasso refuses an empty path, so an empty URL is replaced by a non-empty
                // string. The field keeps the replacement for later rows.
                if (StringUtil.isEmpty(iconUrl)) {
                    iconUrl = "default";
                }

                Picasso.with(context).load(iconUrl)
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)

                        .resizeDimen(R.dimen.logo_size, R.dimen.logo_size)
                        .into(item.rankingIcon);

                // Visibility of the list, ad and distance views is set explicitly on each bind, so
                // a reused row does not keep another row's state.
                item.llList.setVisibility(View.VISIBLE);
                item.ad.setVisibility(View.GONE);

                item.tvTitle.setText(model.getCname());
                item.tvIntroduce.setText(model.getDescription());
                item.tvDistance.setVisibility(View.GONE);

                String thumb_url = model.getThumb();
                if (StringUtil.isEmpty(thumb_url)) {
                    thumb_url = "default";
                }

                Picasso.with(context)
                        .load(thumb_url)
                        .error(R.mipmap.list_default)
                        .placeholder(R.mipmap.list_default)
                        .resizeDimen(R.dimen.ranking_thumb_wight, R.dimen.ranking_thumb_height)
                        .into(item.ivLogo);
                // A new listener on each bind ties the click to this row's entry rather than to
                // the entry the recycled row held before.
                item.llList.setOnClickListener(new ListItemClickListener(this, model));
            }

        }

        return convertView;
    }
    /**
     * Holds the row's views once ButterKnife binds them; gvListAttribute and listLayout are bound
     * but not touched in getView.
     */
    static class ViewHolder {
        @Bind(R.id.ad)
        ImageView ad;

        @Bind(R.id.iv_logo)
        ImageView ivLogo;

        @Bind(R.id.ranking_icon)
        CircleImageView rankingIcon;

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
