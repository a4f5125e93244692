/*
 * Feeds a ViewPager an endless run of ad banners. getCount reports Integer.MAX_VALUE, and each
 * page position is folded onto the ad list with a modulo, so swiping keeps cycling through the
 * same ads. instantiateItem inflates one page and loads the ad thumbnail into it with Picasso.
 * When the ad has a URL entity, the page also gets an AdUrlClickListener, which reads this
 * adapter's activity on click.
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
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AdPagerAdapter extends PagerAdapter {

    Activity activity;

    /**
     * Points weakly at the image of the page built last. The pager also builds pages next to the
     * visible one, so this is not necessarily the page on screen.
     */
    private WeakReference<ImageView> currentImageRef;

    private ArrayList<GetADResponse.ListEntity> ads;

    public AdPagerAdapter(Activity activity, ArrayList<GetADResponse.ListEntity> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    /**
     * The real number of ads, unlike getCount, which is the endless page count.
     */
    public int getAdCount() {
        return ads.size();
    }

    // Effectively endless paging; positions wrap around the ad list.
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int itemCount = getAdCount();
        if (itemCount == 0) {
            container.removeView((View) object);
            return;// 如果广告数量为0,我们直接返回
        }
        int realSize = position % itemCount;
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int itemCount = getAdCount();
        // Folds the endless position onto the list: with 3 ads, position 7 gives 7 % 3 = 1, the
        // second ad. The zero check avoids a division by zero when there are no ads.
        int realSize = 0;
        if (itemCount != 0) {
            realSize = position % itemCount;
        }
        if (activity != null) {
            // Inflated without a parent and then added to the container by hand, since
            // instantiateItem must add its page before returning it.
            View view = LayoutInflater.from(activity).inflate(R.layout.pager_item, null);
            if (view.getParent() == null) {
                container.addView(view);
            }
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
            currentImageRef = new WeakReference<>(imageView);
            if (currentImageRef != null) {
                if (!ListUtil.isEmpty(ads)) {
                    GetADResponse.ListEntity entity = ads.get(realSize);
                    String imgUrl = entity.getThumb();

                    // Picasso rejects an empty path, so a fixed non-empty string is passed
                    // instead; a path that cannot be loaded ends with the error image.
                    if (StringUtil.isEmpty(imgUrl)) {
                        imgUrl = "default";
                    }
                    // RGB_565 stores two bytes per pixel instead of four, halving the bitmap
                    // memory of each banner.
                    Picasso
                            .with(activity)
                            .load(imgUrl)
                            .config(Bitmap.Config.RGB_565)
                            .error(R.mipmap.default_home)
                            .placeholder(R.mipmap.default_home)
                            .transform(new PicassoTransformation(imageView))
                            .into(imageView);

                    final GetADResponse.ListEntity.UrlEntity urlEntity = entity.getUrl();
                    final int adId = entity.getAd_id();
                    //为每张ad设置点击事件
                    if(entity.getUrl()!=null) {
                        // Pages whose ad has no URL entity get no click listener, so tapping them
                        // does nothing.
                        view.setOnClickListener(new AdUrlClickListener(this, urlEntity, adId));
                    }
                } else {
                    // With no ads, every page shows only the default home image.
                    Picasso
                            .with(activity)
                            .load("default")
                            .error(R.mipmap.default_home)
                            .placeholder(R.mipmap.default_home)
                            .into(imageView);
                }
            }
            return view;
        }
        return container;
    }

    public int getAdItemCount() {
        return ads.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
