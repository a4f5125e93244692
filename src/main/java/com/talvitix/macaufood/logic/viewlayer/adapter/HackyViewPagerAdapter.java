/*
 * Backs a zoomable photo gallery in which each page inflates a layout holding a PhotoView and
 * loads one image URL into it with Picasso. The constructor used decides which single list is
 * filled and sets flag. getCount and instantiateItem both dispatch on flag: 3 reads
 * mCommentImageList, 2 mImageList, 1 menuEntityList, and any other value introList. setPrimaryItem
 * remembers the PhotoView of the current page so that resetThePhotoView can zoom it back out.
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
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment.MyCommentResponse;
import uk.co.senab.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HackyViewPagerAdapter extends PagerAdapter {

    private Activity context;
    /**
     * PhotoView of the page the pager currently shows; it is null until setPrimaryItem runs with a
     * page.
     */
    private PhotoView photoView;
    private List<MerchantInfoResponse.IntroEntity> introList;
    private List<MerchantInfoResponse.MenuEntity> menuEntityList;
    private List<EvaluateResponse.CommentImage> mImageList;
    private List<MyCommentResponse.CommentImage> mCommentImageList;

    /**
     * Selects the list in use. It must match the list passed to the constructor, because getCount
     * and instantiateItem read only the list named by this value.
     */
    int flag = 0;

    private static final int[] sDrawables = {
            R.mipmap.ad,
            R.mipmap.image0,
            R.mipmap.image1,
            R.mipmap.image2
    };

    public HackyViewPagerAdapter(Activity context, ArrayList<String> advertsList) {
        this.context = context;

    }

    /**
     * Leaves flag at 0, so intro entries are shown and their bigimg is loaded with the
     * recommendation placeholders.
     */
    public HackyViewPagerAdapter(SliderPhotoViewActivity context, List<MerchantInfoResponse.IntroEntity> introList) {
        this.context = context;
        this.introList = introList;
    }

    /**
     * flag must be 1 here for the menu list to be read; menu images come from bigimg.
     */
    public HackyViewPagerAdapter(SliderPhotoViewActivity context, List<MerchantInfoResponse.MenuEntity> menuEntityList, int flag) {
        this.context = context;
        this.menuEntityList = menuEntityList;
        this.flag = flag;
    }

    /**
     * flagNew only gives this overload a distinct signature. List parameters erase to the same
     * type, so without it this constructor would clash with the menu one. flag must be 2 for this
     * list to be read.
     */
    public HackyViewPagerAdapter(SliderPhotoViewActivity context, List<EvaluateResponse.CommentImage> imageList, int flag, boolean flagNew) {
        this.context = context;
        mImageList = imageList;
        this.flag = flag;
    }

    /**
     * flagNewNew likewise keeps the signature distinct. flag must be 3 for these comment images,
     * read via getImageUrl, to be used.
     */
    public HackyViewPagerAdapter(SliderPhotoViewActivity context, List<MyCommentResponse.CommentImage> imageList, int flag, boolean flagNew, boolean flagNewNew) {
        this.context = context;
        mCommentImageList = imageList;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // For example, with flag 2 and four comment images the pager has four pages.
        return flag == 3 ? mCommentImageList.size() : 2 == flag ? mImageList.size() : 1 == flag ? menuEntityList.size() : introList.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added by hand, so the same view is both in the container
        // and the object that isViewFromObject matches.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_slider_photoview_item, null);
        if (view.getParent() == null) {
            container.addView(view);
        }
        // This is a local variable; the field of the same name is only set in setPrimaryItem.
        PhotoView photoView = (PhotoView) view.findViewById(R.id.pv);
        // Both comment image kinds (flags 3 and 2) go through loadCommentPicture, while menu and
        // intro images get language-specific placeholders.
        if (3 == flag) {
            String url = mCommentImageList.get(position).getImageUrl();
            loadCommentPicture(url, photoView);
        } else {
            if (2 == flag) {
                String url = mImageList.get(position).getThumb();
                loadCommentPicture(url, photoView);
            } else {
                if (1 == flag) {
                    String url = menuEntityList.get(position).getBigimg();
                    loadMenuPicture(url, photoView);
                } else {
                    String url = introList.get(position).getBigimg();
                    loadRecommendationPicture(url, photoView);
                }
            }

        }

        return view;
    }

    /**
     * MainApp.language picks the placeholder: 1 uses default_menu and any other value uses
     * menu_default_j, with default_home on error. RGB_565 stores 2 bytes per pixel instead of 4,
     * so a 1000×1000 image takes about 2 MB rather than 4 MB.
     */
    private void loadMenuPicture(String urlMenu, ImageView imageView) {
        if (1 != MainApp.language) {
            Picasso.with(context)
                    .load(urlMenu)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.menu_default_j)
                    .into(imageView);

        } else {
            Picasso.with(context)
                    .load(urlMenu)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.default_menu)
                    .into(imageView);
        }
    }

    /**
     * Follows the same scheme as loadMenuPicture, choosing default_recommendation when language is
     * 1 and recommendation_default_j otherwise.
     */
    private void loadRecommendationPicture(String recomUrl, ImageView imageView) {
        if (1 != MainApp.language) {
            Picasso.with(context)
                    .load(recomUrl)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.recommendation_default_j)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(recomUrl)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.default_recommendation)
                    .into(imageView);

        }
    }

    /**
     * Uses default_home as both placeholder and error image, with no language check.
     */
    private void loadCommentPicture(String imageUrl, ImageView imageView) {

        Picasso.with(context)
                .load(imageUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.default_home)
                .placeholder(R.mipmap.default_home)
                .into(imageView);

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the match is by identity.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // object is null while the pager has no pages.
        photoView = object == null ? null : (PhotoView) ((View) object).findViewById(R.id.pv);
    }

    public void resetThePhotoView() {
        // Animates the current page back to its minimum zoom; it does nothing before any page has
        // become primary.
        if (photoView != null) photoView.setScale(photoView.getMinimumScale(), true);
    }

}
