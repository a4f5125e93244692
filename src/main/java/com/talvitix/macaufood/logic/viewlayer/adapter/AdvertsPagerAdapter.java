/*
 * Feeds advert images into a ViewPager as an endless carousel. The reported page count is
 * effectively unbounded, and instantiateItem folds each position back onto the advert list with a
 * modulo. Each page inflates pager_item and loads the advert thumb into its image with Picasso.
 * When the advert carries a jump URL, a click on the page opens it through MainActivity.openAd.
 * getRealCount and getDotCount expose the true list size.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 广告适配器
 */
public class AdvertsPagerAdapter extends PagerAdapter {

    private Activity context;
    private ArrayList<GetADResponse.ListEntity> advertsList;
    private WeakReference<ImageView> imageViewWeakReference;

    public AdvertsPagerAdapter(Activity context, ArrayList<GetADResponse.ListEntity> advertsList) {
        this.context = context;
        this.advertsList = advertsList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the pager keep swiping far past the end of the list; callers that
        // need the true size use getRealCount.
        return Integer.MAX_VALUE;
    }

    /**
     * Requires a non-null advert list; this is the size the modulo in instantiateItem wraps over.
     */
    public int getRealCount() {
        return advertsList.size();
    }

    /**
     * Returns the same value as getRealCount.
     */
    public int getDotCount() {
        return advertsList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realSize = getRealCount();
        // Skipped when the list is empty, which avoids a division by zero. With 3 adverts,
        // position 7 maps to 7 % 3 = 1, the second advert.
        if (realSize != 0) {
            position = position % realSize;
        }
        View view = container ;
        if (context!=null) {
            view = LayoutInflater.from(context).inflate(R.layout.pager_item, null);
            if (view.getParent()==null) {
                container.addView(view);
            }
            ImageView img = (ImageView) view.findViewById(R.id.image);
            imageViewWeakReference = new WeakReference<ImageView>(img);

            if (imageViewWeakReference!=null) {
                if (!ListUtil.isEmpty(advertsList)) {
                    GetADResponse.ListEntity advert = advertsList.get(position);
                    String url = advert.getThumb();
                    // Picasso rejects an empty path, so a missing thumb is swapped for a non-empty
                    // one and default_home is shown as placeholder and error image.
                    if (StringUtil.isEmpty(url)) {
                        url = "default";
                    }

                    Picasso.with(context).load(url)
                            .config(Bitmap.Config.RGB_565)
                            .error(R.mipmap.default_home)
                            .placeholder(R.mipmap.default_home)
                            .transform(new PicassoTransformation(img))
                            .into(img);

                    // Copied into finals so the anonymous click listener can capture them.
                    final int id = advert.getAd_id();
                    final GetADResponse.ListEntity.UrlEntity jumpUrl = advert.getUrl();
                    // Adverts without a jump URL get no click listener, so tapping them does
                    // nothing.
                    if (advert.getUrl() != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainActivity.openAd(jumpUrl, context,id);
                            }
                        });
                    }
                } else {
                    // With no adverts the page still shows the default_home image.
                    Picasso.with(context).load("default")
                            .error(R.mipmap.default_home)
                            .placeholder(R.mipmap.default_home)
                            .into(img);
                }
            }

        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is removed from the container even on an empty list.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new advert list
        // replaces the old images instead of keeping stale pages.
        return POSITION_NONE;
    }
}
