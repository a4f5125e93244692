/*
 * Supplies zoomable photo pages to a ViewPager from one of five sources, chosen by mode: 4 a plain
 * URL list, 3 the user's comment images, 2 evaluation comment images, 1 menu entries, and any
 * other value the intro entries. Each constructor stores one list and a mode. getCount and
 * instantiateItem pick the list by the same mode test, so the mode must match the list given.
 * setPrimaryItem remembers the PhotoView of the current page so resetZoom can return it to its
 * smallest scale.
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
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment.MyCommentResponse;
import uk.co.senab.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/*
* 使用这个adapter需要设置mode
* mode == 0 表示显示Intro的图片
* mode == 1 表示显示私房菜的推荐
* mode == 2 表示评论图片
* */
public class SliderPhotoPagerAdapter extends PagerAdapter {

    private ArrayList<String> urls;
    /**
     * Defaults to 0, so the intro constructor, which sets no mode, falls through to the intro
     * list.
     */
    private int mode = 0;
    private Activity activity;
    private List<MerchantInfoResponse.MenuEntity> menus;
    private List<EvaluateResponse.CommentImage> commentImages;
    private List<MyCommentResponse.CommentImage> myComments;
    private List<MerchantInfoResponse.IntroEntity> intros;

    /**
     * The PhotoView of the current primary page; setPrimaryItem updates it and resetZoom uses it.
     */
    private PhotoView photoView;

    public SliderPhotoPagerAdapter(SliderPhotoViewActivity activity, List<MerchantInfoResponse.MenuEntity> menus, int mode) {
        this.activity = activity;
        this.menus = menus;
        this.mode = mode;
    }

    public SliderPhotoPagerAdapter(SliderPhotoViewActivity activity, List<MerchantInfoResponse.IntroEntity> intros) {
        this.activity = activity;
        this.intros = intros;
    }

    /**
     * The unused boolean parameters only give this overload a different signature. The List
     * parameters erase to the same type, so without them these constructors would clash.
     */
    public SliderPhotoPagerAdapter(SliderPhotoViewActivity activity, List<EvaluateResponse.CommentImage> commentImages, int mode, boolean b) {
        this.activity = activity;
        this.commentImages = commentImages;
        this.mode = mode;
    }

    public SliderPhotoPagerAdapter(SliderPhotoViewActivity activity, List<MyCommentResponse.CommentImage> commentImages, int mode, boolean b, boolean b1) {
        this.activity = activity;
        this.myComments = commentImages;
        this.mode = mode;
    }

    public SliderPhotoPagerAdapter(Activity activity,  ArrayList<String> urls, int mode) {
        this.activity = activity;
        this.urls = urls;
        this.mode = mode;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list for the chosen mode gives 0 pages, so instantiateItem is never asked to read
        // it; mode 2 with three comment images gives 3.
        return mode == 4 ? urls==null?0:urls.size() : mode == 3 ? (myComments==null?0:myComments.size()) : 2 == mode ? (commentImages==null?0:commentImages.size()) : 1 == mode ? (menus==null?0:menus.size()) : (intros==null?0:intros.size());
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent and added by hand, because a PagerAdapter must add the page it
        // returns.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_slider_photoview_item, null);
        if (view.getParent() == null) {
            container.addView(view);
        }
        PhotoView photoView = (PhotoView) view.findViewById(R.id.pv);
        if(4==mode){
            loadDefaultPhoto(urls.get(position),photoView);
        }else if(3==mode){
            loadDefaultPhoto(myComments.get(position).getImageUrl(),photoView);
        }else if(2==mode){
            loadDefaultPhoto(commentImages.get(position).getThumb(),photoView);
        }else if(1==mode){
           loadPhoto(menus.get(position).getBigimg(), photoView);
        }else{
            loadRecommendationPhoto(intros.get(position).getBigimg(),photoView);
        }
        return view;
    }

    /**
     * Loads a menu photo. An empty or null URL becomes a fixed non-empty string so Picasso gets a
     * path, and a failed load shows the default home image.
     */
    private void loadPhoto(String url, ImageView ivPic) {
        if(StringUtil.isEmptyOrNull(url)){
            url = "default";
        }
        // The placeholder depends on whether MainApp.language equals 1; the error image is the
        // same either way.
        if(1!=MainApp.language){
            Picasso.with(activity).load(url).config(Bitmap.Config.RGB_565).error(R.mipmap.default_home).placeholder(R.mipmap.menu_default_j).into(ivPic);
        }else{
            Picasso.with(activity).load(url).config(Bitmap.Config.RGB_565).error(R.mipmap.default_home).placeholder(R.mipmap.default_menu).into(ivPic);
        }
    }

    private void loadDefaultPhoto(String url, ImageView ivPic) {
        if(StringUtil.isEmptyOrNull(url)){
            url = "default";
        }
        Picasso.with(activity).load(url).config(Bitmap.Config.RGB_565).error(R.mipmap.default_home).placeholder(R.mipmap.default_home).into(ivPic);
    }

    /**
     * Works like loadPhoto, but with the recommendation placeholders.
     */
    private void loadRecommendationPhoto(String url, ImageView ivPic) {
        if(StringUtil.isEmptyOrNull(url)){
            url = "default";
        }
        if(1!=MainApp.language){
            Picasso.with(activity).load(url).config(Bitmap.Config.RGB_565).error(R.mipmap.default_home).placeholder(R.mipmap.recommendation_default_j).into(ivPic);
        }else{
            Picasso.with(activity).load(url).config(Bitmap.Config.RGB_565).error(R.mipmap.default_home).placeholder(R.mipmap.default_recommendation).into(ivPic);
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // object is null while the pager has no pages.
        photoView = object == null ? null : (PhotoView) ((View) object).findViewById(R.id.pv);
    }

    /**
     * Animates the current photo back to its minimum scale, and does nothing before any page has
     * become primary.
     */
    public void resetZoom() {
        if (photoView != null) {
            photoView.setScale(photoView.getMinimumScale(), true);
        }
    }








}
