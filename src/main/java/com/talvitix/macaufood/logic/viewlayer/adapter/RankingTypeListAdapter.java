/*
 * Fills rows of a list of ranking categories. getView reuses or inflates a row holder and sizes
 * the banner image to the full screen width, with a height about 18/43 of that width. It loads
 * each entry's icon and banner through Picasso, then sets the title and a click listener that
 * carries the entry.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.datalayer.response.RankingListResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankingTypeListAdapter extends ListBaseAdapter {
    /**
     * The same list given to the base class, held as ranking entries; the raw List constructor
     * parameter means the element type is not checked at compile time.
     */
    private List<RankingListResponse.ListEntity> rankingItems;

    public RankingTypeListAdapter(Context context, List items) {
        super(context, items);
        this.rankingItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item;
        int screenWidth = DeviceInfoUtil.getScreenWidth(context);
        // Division happens before multiplication, so the remainder is dropped first. For example,
        // a 1080-pixel width gives 1080 / 43 = 25, then 25 * 18 = 450.
        int chour_width = screenWidth / 43 * 18;



        if (convertView != null) {
            item = (RankingTypeListAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_ranking, parent, false);
            item = new RankingTypeListAdapter.ViewHolder(convertView);
            convertView.setTag(item);
        }
        if(!ListUtil.isEmpty(rankingItems)) {
            RankingListResponse.ListEntity model = rankingItems.get(position);
            // Layout params are set on every bind, so the banner keeps the computed size whether
            // the row is new or reused.
            RelativeLayout.LayoutParams radioParams = new RelativeLayout.LayoutParams(screenWidth,chour_width);
            item.ivRanking.setLayoutParams(radioParams);


            String ico = model.getIco();
            String bigimg = model.getBigimg();
            // Blank strings become null because Picasso refuses an empty path, while a null path
            // just shows the placeholder.
            if (ico != null && ico.trim().isEmpty()) ico = null;
            if (bigimg != null && bigimg.trim().isEmpty()) bigimg = null;


            Picasso.with(context)
                    .load(ico)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.mipmap.default_ranking)
                    .error(R.mipmap.default_ranking)
                    .into(item.ivIcon);

            // Decoding in RGB_565 at the same size as the view's params keeps each banner bitmap
            // small.
            Picasso.with(context)
                    .load(bigimg)
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.mipmap.default_ranking)
                    .error(R.mipmap.default_ranking)
                    .resize(screenWidth,chour_width)
                    .into(item.ivRanking);

            item.rlRanking.setOnClickListener(new RankingTypeClickListener(this, model));

            item.tvTitle.setText(model.getTitle());
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_ranking)
        ImageView ivRanking;

        @Bind(R.id.iv_icon)
        CircleImageView ivIcon;

        @Bind(R.id.tv_title)
        TextView tvTitle;

        @Bind(R.id.rl_ranking)
        RelativeLayout rlRanking;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
