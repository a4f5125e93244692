/*
 * Renders store rows for a drag-sortable list, where each merchant becomes either a full-width ad
 * banner or a normal listing. The constructor passes the list to DragSortAdapter and keeps it cast
 * to MerchantInfo. getView reuses or inflates list_item_store_drag_sort with a ViewHolder in the
 * tag and then, unless locked is set, branches on the merchant's tid. A non-empty tid shows only
 * the ad image, sized to the screen. Otherwise the row gets title, content, the option tag grid
 * from getOptionTags, thumbnail, drag controls and an optional ranking icon.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

/**讓store有適用的拖曳排序adapter
 */
public class DragSortAdapterForStore<T> extends DragSortAdapter<T> {
    /**
     * The constructor's list viewed as merchants; getView reads the row's entry by position, so
     * the list must hold MerchantInfo objects.
     */
    private List<MerchantInfo> merchants;
    /**
     * While true, getView returns the row without binding data, so a recycled row keeps what it
     * last showed.
     */
    private boolean locked = false;
    /**
     * Shared by all listing rows: when empty or null, rankingIcon is hidden; otherwise this URL is
     * loaded into it.
     */
    private String rankingIconUrl = "";
    /**
     * Overwritten from each merchant during getView, so it holds the tid of the last bound row
     * rather than per-row state.
     */
    private String tid = "";
    /**
     * getView inflates rows and loads images through this context.
     */
    public Context context2;

    public DragSortAdapterForStore(Context context, int layoutResId, List<T> list) {
        super(context,layoutResId,list);
        this.context2 = context;
        this.merchants = (List<MerchantInfo>)list;
    }

    /**
     * 将商户中值为"1"的选项对应的名字添加在option列表中.
     * @param merchant
     * @return tags
     */
    public static ArrayList<String> getOptionTags(MerchantInfo merchant){
        // Tags come out in a fixed order (takeaway, booking, night, party, buffet, banquet), each
        // at most once; getOption_call maps to party. For example, phoneorder "1" and buffet "1"
        // give [takeaway, buffet]. Values other than exactly "1" are skipped, and each getter must
        // return non-null because equals is called on it.
        ArrayList<String> tags=new ArrayList<>();
        if(merchant.getOption_phoneorder().equals("1")){
            tags.add("takeaway");
        }
        if(merchant.getOption_booking().equals("1")){
            tags.add("booking");
        }if(merchant.getOption_night().equals("1")){
            tags.add("night");
        }if(merchant.getOption_call().equals("1")){
            tags.add("party");
        }if(merchant.getOption_buffet().equals("1")){
            tags.add("buffet");
        }if(merchant.getOption_banquet().equals("1")){
            tags.add("banquet");
        }
        return tags;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //初始化布局与缓存
        ViewHolder viewHolder = null;
        // A recycled row carries its ViewHolder as tag, so view lookups happen only when a new row
        // is inflated.
        if (convertView != null) {
            viewHolder = ((ViewHolder) convertView.getTag());
        } else {
            convertView = LayoutInflater.from(context2).inflate(R.layout.list_item_store_drag_sort, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // When locked, the whole binding below is skipped.
        if (!locked) {
            MerchantInfo m = merchants.get(position);
            //tid不为空时表示为广告
            tid=m.getTid();

            //ADshow模式
            if (!StringUtil.isEmpty(tid) && !StringUtil.isNull(tid)) {
                // One branch hides llList and shows ad, and the other does the reverse, because a
                // recycled row may have last shown the other kind of merchant.
                viewHolder.llList.setVisibility(View.GONE);
                viewHolder.ad.setVisibility(View.VISIBLE);
                //广告寬是全屏，高是寬的百分之二十六
                int width = DeviceInfoUtil.getScreenWidth(context2);
                // Integer arithmetic truncates: a 1080 px wide screen gives 1080 * 26 / 100 = 280
                // px.
                int height = width * 26 / 100;
                // RelativeLayout params require the ad view's parent in the layout to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
                viewHolder.ad.setLayoutParams(lp);

                //Picasso
                String iconUrl = m.getThumb();
                if (StringUtil.isEmpty(iconUrl))
                    iconUrl = "default";
                // The image is resized to the banner's own width and height. An empty thumb
                // becomes "default" because Picasso rejects an empty path, so the failed load
                // falls back to default_recommend.
                Picasso.with(context2).load(iconUrl)
                        .placeholder(R.mipmap.default_recommend)
                        .error(R.mipmap.default_recommend)
                        .resize(width,height)
                        .into(viewHolder.ad);
            }
            //list模式
            else {
                viewHolder.llList.setVisibility(View.VISIBLE);
                viewHolder.ad.setVisibility(View.GONE);
                viewHolder.tvTitle.setText(m.getName());
                viewHolder.tvIntroduce.setText(m.getContent());
                // A focusable child can stop the list from receiving row clicks, so the tag grid
                // is made non-focusable.
                viewHolder.gvListAttribute.setFocusable(false);
                // 将option信息填入选项中.
                BaseAdapter adapter = new StoreListGridViewAdapter(context2, getOptionTags(m));
                // A new StoreListGridViewAdapter is built on every bind, so the grid shows this
                // merchant's tags rather than those of the recycled row.
                viewHolder.gvListAttribute.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // tvDistance is hidden for every listing row, whatever the merchant holds.
                viewHolder.tvDistance.setVisibility(View.GONE);
                //Picasso
                String iconUrl = m.getThumb();
                // Both an empty and a null thumb become "default", so Picasso gets a non-empty
                // path and falls back to list_default.
                if (StringUtil.isEmpty(iconUrl) || StringUtil.isNull(iconUrl)) {
                    iconUrl = "default";
                }
                Picasso.with(context2).load(iconUrl)
                        .resize(context2.getResources().getDimensionPixelOffset
                                (R.dimen.ranking_thumb_wight),
                                context2.getResources().getDimensionPixelOffset(R
                                        .dimen.ranking_thumb_height))
                        .error(R.mipmap.list_default).placeholder(R.mipmap
                        .list_default).into
                        (viewHolder.ivLogo);
                // Both views are set in each branch, because a recycled row may still carry the
                // other drag mode.
                if (dragEnabled) {
                    viewHolder.dragHandle.setVisibility(View.VISIBLE);
                    viewHolder.vSort.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.dragHandle.setVisibility(View.GONE);
                    viewHolder.vSort.setVisibility(View.GONE);
                }
                //List模式才會有的Ranking圖示
                if (StringUtil.isEmpty(rankingIconUrl) || StringUtil.isNull(rankingIconUrl)) {
                    viewHolder.rankingIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.rankingIcon.setVisibility(View.VISIBLE);
                    Picasso.with(context2).load(rankingIconUrl).into(viewHolder.rankingIcon);
                }
            }
        }
        // In locked mode, and for a new row, this returns the view without any data set.
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.drag_handle)
        ImageView dragHandle;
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
        @Bind(R.id.v_sort)
        View vSort;

        /**
         * bind needs every annotated id, so list_item_store_drag_sort must contain all eleven of
         * them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
