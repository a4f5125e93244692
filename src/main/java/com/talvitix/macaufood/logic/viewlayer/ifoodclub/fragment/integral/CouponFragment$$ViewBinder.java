/*
 * Fills the view fields of a CouponFragment from an inflated layout and clears them again. bind
 * finds each id with findRequiredView and casts it to the field's type with castView. For the
 * three filter rows (near, food type, server) it keeps the found view in a local, so the same
 * instance gets both the field and a click listener built from this binder and the target. unbind
 * nulls the same fifteen fields that bind set. bind has to run before any of these fields is read;
 * CouponFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source and puts the quoted description
        // in its message, so any layout bound here must contain all fifteen ids. castView checks
        // the found view against the target field's type.
        target.rlTips = finder.castView((View) finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvNearby = finder.castView((View) finder.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby'"), R.id.tv_nearby, "field 'tvNearby'");
        target.ivNearby = finder.castView((View) finder.findRequiredView(source, R.id.iv_nearby, "field 'ivNearby'"), R.id.iv_nearby, "field 'ivNearby'");
        View view;
        view = finder.findRequiredView(source, R.id.rl_near, "field 'rlNear' and method 'OnNearClick'");
        target.rlNear = finder.castView(view, R.id.rl_near, "field 'rlNear'");
        // The description string names OnNearClick as the method behind this listener, which
        // receives both the binder and the fragment.
        view.setOnClickListener(new NearClickListener(this, target));
        target.tvMeal = finder.castView((View) finder.findRequiredView(source, R.id.tv_meal, "field 'tvMeal'"), R.id.tv_meal, "field 'tvMeal'");
        target.ivFoodCat = finder.castView((View) finder.findRequiredView(source, R.id.iv_foodCat, "field 'ivFoodCat'"), R.id.iv_foodCat, "field 'ivFoodCat'");
        View foodTypeView;
        foodTypeView = finder.findRequiredView(source, R.id.rl_foodType, "field 'rlFoodType' and method 'OnFoodCatClick'");
        target.rlFoodType = finder.castView(foodTypeView, R.id.rl_foodType, "field 'rlFoodType'");
        // Same pairing as the near row, with OnFoodCatClick as the named method.
        foodTypeView.setOnClickListener(new FoodCatClickListener(this, target));
        target.tvServer = finder.castView((View) finder.findRequiredView(source, R.id.tv_server, "field 'tvServer'"), R.id.tv_server, "field 'tvServer'");
        target.ivServer = finder.castView((View) finder.findRequiredView(source, R.id.iv_server, "field 'ivServer'"), R.id.iv_server, "field 'ivServer'");
        View serverView;
        serverView = finder.findRequiredView(source, R.id.rl_server, "field 'rlServer' and method 'OnServerClick'");
        target.rlServer = finder.castView(serverView, R.id.rl_server, "field 'rlServer'");
        serverView.setOnClickListener(new ServerClickListener(this, target));
        target.llBanner = finder.castView((View) finder.findRequiredView(source, R.id.ll_banner, "field 'llBanner'"), R.id.ll_banner, "field 'llBanner'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.viewpagertab = finder.castView((View) finder.findRequiredView(source, R.id.viewpagertab, "field 'viewpagertab'"), R.id.viewpagertab, "field 'viewpagertab'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every reference drops the fragment's hold on the destroyed view tree; the fields
        // stay null until the next bind.
        target.rlTips = null;
        target.toolbar = null;
        target.tvNearby = null;
        target.ivNearby = null;
        target.rlNear = null;
        target.tvMeal = null;
        target.ivFoodCat = null;
        target.rlFoodType = null;
        target.tvServer = null;
        target.ivServer = null;
        target.rlServer = null;
        target.llBanner = null;
        target.tvTitle = null;
        target.viewpager = null;
        target.viewpagertab = null;
    }
}
