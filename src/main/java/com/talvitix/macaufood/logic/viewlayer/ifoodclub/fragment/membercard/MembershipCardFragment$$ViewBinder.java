/*
 * Binds MembershipCardFragment's view fields from its layout and clears them again. bind looks up
 * each id with findRequiredView, which fails with the quoted field description if the id is
 * missing. It then casts the view into the target field and, for the nearby and food-type rows,
 * attaches click listeners. unbind nulls the same eight fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MembershipCardFragment$$ViewBinder<T extends MembershipCardFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.llBanner, "field 'llBanner'");
		target.llBanner = finder.castView(view, R.id.llBanner, "field 'llBanner'");
		view = finder.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby'");
		target.tvNearby = finder.castView(view, R.id.tv_nearby, "field 'tvNearby'");
		view = finder.findRequiredView(source, R.id.iv_nearby, "field 'ivNearby'");
		target.ivNearby = finder.castView(view, R.id.iv_nearby, "field 'ivNearby'");
		// Clicks on the nearby row go to a MembershipCardNearClickListener holding this binder and
		// the target.
		view = finder.findRequiredView(source, R.id.rl_near, "field 'rlNear' and method 'onNearClick'");
		target.rlNear = finder.castView(view, R.id.rl_near, "field 'rlNear'");
		view.setOnClickListener(new MembershipCardNearClickListener(this, target));
		view = finder.findRequiredView(source, R.id.mamber_container, "field 'mamberContainer'");
		target.mamberContainer = finder.castView(view, R.id.mamber_container, "field 'mamberContainer'");
		view = finder.findRequiredView(source, R.id.tv_meal, "field 'tvMeal'");
		target.tvMeal = finder.castView(view, R.id.tv_meal, "field 'tvMeal'");
		view = finder.findRequiredView(source, R.id.rl_foodType, "field 'rlFoodType' and method 'onFoodCatClick'");
		target.rlFoodType = finder.castView(view, R.id.rl_foodType, "field 'rlFoodType'");
		// The food-type row gets a FoodCatClickListener built from this binder and the target.
		view.setOnClickListener(new FoodCatClickListener(this, target));
		view = finder.findRequiredView(source, R.id.iv_foodCat, "field 'ivFoodCat'");
		target.ivFoodCat = finder.castView(view, R.id.iv_foodCat, "field 'ivFoodCat'");
	}

	@Override
	public void unbind(T target) {
		// Nulls every field that bind set, so no bound views stay referenced after unbind.
		target.llBanner = null;
		target.tvNearby = null;
		target.ivNearby = null;
		target.rlNear = null;
		target.mamberContainer = null;
		target.tvMeal = null;
		target.rlFoodType = null;
		target.ivFoodCat = null;
	
	}
}
