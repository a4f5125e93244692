/*
 * Renders new-activity entries as store-style rows. getView reuses rows through the tagged
 * ViewHolder. Unless detailsHidden is set, it fills in title and description, hides the distance
 * view, loads a thumbnail with Picasso and routes row clicks to NewActionClickListener with the
 * position. Separately from that flag, the ranking icon is loaded from rankingIconUrl and shown
 * when the URL passes both StringUtil checks, and is hidden otherwise.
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
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetNewActionResponse;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * <p>描述：新活动列表Adapter</p>
 */
public class NewActionListAdapter extends ListBaseAdapter {
    /**
     * This is the same list object the superclass holds. Entries are read as
     * GetNewActionResponse.ListEntity, so elements of any other type fail on first get.
     */
    List<GetNewActionResponse.ListEntity> items;
    /**
     * When true, getView writes no text, image or click listener. Freshly inflated rows then show
     * layout defaults, and reused rows keep their old content.
     */
    private boolean detailsHidden;
    /**
     * Empty by default, which hides the ranking icon on every row.
     */
    private String rankingIconUrl = "";
    private String headerUrl = "";
    public static final String TYPE_BRANCH = "type_branch";

    /**
     * @param data    这个字段是列表返回的数据
     */
    public NewActionListAdapter(Context context, List data) {
        super(context, data);
        this.items = data;
    }

    /**
     * @param detailsHidden Boolean 是否隐藏详情
     * @param rankingIconUrl 排行榜位置的Icon url
     */
    public NewActionListAdapter(Context context, List data, boolean detailsHidden,String rankingIconUrl) {
        super(context, data);
        this.items = data;
        this.detailsHidden = detailsHidden;
        this.rankingIconUrl = rankingIconUrl;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_store, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        //判断传过来的是否是需要过滤列表显示的
        if (!detailsHidden) {
            GetNewActionResponse.ListEntity listEntity = items.get(position);

            viewHolder.tvTitle.setText(listEntity.getTitle());
            viewHolder.tvIntroduce.setText(listEntity.getDescription());

            //隐藏距离
            viewHolder.tvDistance.setVisibility(View.GONE);

            //图片显示
            String url = listEntity.getThumb();
            // When StringUtil reports the thumb empty or null, it becomes "default" so Picasso is
            // given a non-empty path. list_default covers both loading and failure.
            if (StringUtil.isEmpty(url) || StringUtil.isNull(url)) {
                url = "default";
            }

            // The target size is 96 by 72 dp, converted to pixels through DisplayUtil.dip2px.
            Picasso.with(context).load(url)
                    .resize(DisplayUtil.dip2px(context, 96), DisplayUtil.dip2px(context, 72))
                    .error(R.mipmap.list_default)
                    .placeholder(R.mipmap.list_default).into(viewHolder.ivLogo);

            // 设置点击监听
            viewHolder.listLayout.setOnClickListener(new NewActionClickListener(this, position));
        }

        //排行榜Icon显示处理
        if (!StringUtil.isEmpty(rankingIconUrl) && !StringUtil.isNull(rankingIconUrl)) {
            // Runs for every row regardless of detailsHidden, and every row uses the same icon
            // URL.
            viewHolder.rankingIcon.setVisibility(View.VISIBLE);
            Picasso.with(context).load(rankingIconUrl).into(viewHolder.rankingIcon);
        } else {
            viewHolder.rankingIcon.setVisibility(View.GONE);
        }


        return view;
    }

    static class ViewHolder {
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
        @Bind(R.id.list_layout)
        LinearLayout listLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
