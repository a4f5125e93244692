/*
 * Connects the view fields and click handlers of StoreViewPagerTabActivity to its inflated layout,
 * and later disconnects them. bind looks up each id through the Finder, casts the view to the
 * field's declared type and stores it on the target. For the clickable containers it also attaches
 * a debouncing listener that calls the matching activity method. unbind sets the same fields back
 * to null, so it should only follow bind on the same target. The click listeners set in bind stay
 * attached to their views.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

/**
 * T is bounded by the activity type, so the field assignments and handler calls below compile
 * against its package-visible members. This is why those fields must not be private.
 */
public class StoreViewPagerTabActivity$$ViewBinder<T extends StoreViewPagerTabActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView checks the found view against the field's type and uses the same description in
        // its error, so a layout whose image id holds a different widget class fails here rather
        // than later.
        view =  finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view =  finder.findRequiredView(source, R.id.gv_attribute, "field 'gvAttribute'");
        target.gvAttribute = finder.castView(view, R.id.gv_attribute, "field 'gvAttribute'");
        view =  finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view =  finder.findRequiredView(source, R.id.pager_wrapper, "field 'pagerWrapper'");
        target.pagerWrapper = finder.castView(view, R.id.pager_wrapper, "field 'pagerWrapper'");
        view =  finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
        // overlay, shadow and the line1 to line5 separators are declared as plain View, so a
        // direct cast is enough and no type check through castView is needed.
        target.overlay = (View)view;
        view =  finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        // One view serves as both a field and a click target, so the description names both. The
        // same local view reference is reused for setOnClickListener after the field has been
        // assigned.
        view =  finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'OnShareClick'");
        target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
        // DebouncingOnClickListener guards against rapid repeated taps, so a quick double tap on
        // the share button runs the share flow once. The listener captures target, which is why
        // the parameter is final.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnShareClick();
            }
        });
        // The favour icon and the favour container are bound separately: the activity fades the
        // icon while scrolling, and the container receives the clicks.
        view =  finder.findRequiredView(source, R.id.iv_favour, "field 'ivFavour'");
        target.ivFavour = finder.castView(view, R.id.iv_favour, "field 'ivFavour'");
        view =  finder.findRequiredView(source, R.id.rl_favour, "field 'rlFavour' and method 'OnFavourClick'");
        target.rlFavour = finder.castView(view, R.id.rl_favour, "field 'rlFavour'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnFavourClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.iv_branch, "field 'ivBranch'");
        target.ivBranch = finder.castView(view, R.id.iv_branch, "field 'ivBranch'");
        // rl_branch stays bound and clickable even when the activity hides it; visibility alone
        // decides whether the branch button can be tapped.
        view =  finder.findRequiredView(source, R.id.rl_branch, "field 'rlBranch' and method 'onBranchClick'");
        target.rlBranch = finder.castView(view, R.id.rl_branch, "field 'rlBranch'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onBranchClick();
            }
        });
        // The toolbar is stored under the activity's mToolbarView field, whose colour alpha the
        // activity changes on every scroll.
        view =  finder.findRequiredView(source, R.id.toolbar, "field 'mToolbarView'");
        target.mToolbarView = finder.castView(view, R.id.toolbar, "field 'mToolbarView'");
        view =  finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view =  finder.findRequiredView(source, R.id.shadow, "field 'shadow'");
        target.shadow = (View)view;
        // Each of the five tabs binds a label and an underline, and four of them also bind a
        // container. selectTab relies on every one of them being non-null.
        view =  finder.findRequiredView(source, R.id.tv_tab_info, "field 'tvTabInfo'");
        target.tvTabInfo = finder.castView(view, R.id.tv_tab_info, "field 'tvTabInfo'");
        view =  finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = (View)view;
        view =  finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'OnInFoClick'");
        target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnInFoClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_tab_intro, "field 'tvTabIntro'");
        target.tvTabIntro = finder.castView(view, R.id.tv_tab_intro, "field 'tvTabIntro'");
        view =  finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = (View)view;
        view =  finder.findRequiredView(source, R.id.rl_intro, "field 'rlIntro' and method 'OnIntroClick'");
        target.rlIntro = finder.castView(view, R.id.rl_intro, "field 'rlIntro'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnIntroClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_tab_coupon, "field 'tvTabCoupon'");
        target.tvTabCoupon = finder.castView(view, R.id.tv_tab_coupon, "field 'tvTabCoupon'");
        view =  finder.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line3 = (View)view;
        view =  finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'OnCouponClick'");
        target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnCouponClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.tv_tab_meal, "field 'tvTabMeal'");
        target.tvTabMeal = finder.castView(view, R.id.tv_tab_meal, "field 'tvTabMeal'");
        // tv_evaluate and line5 belong to the evaluate tab, whose container rl_evaluate is bound
        // further down without a field.
        view =  finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view =  finder.findRequiredView(source, R.id.line4, "field 'line4'");
        target.line4 = (View)view;
        view =  finder.findRequiredView(source, R.id.line5, "field 'line5'");
        target.line5 = (View)view;
        view =  finder.findRequiredView(source, R.id.rl_meal, "field 'rlMeal' and method 'OnMealClick'");
        target.rlMeal = finder.castView(view, R.id.rl_meal, "field 'rlMeal'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnMealClick();
            }
        });
        // llTab is the row whose width adjustTabWidth replaces with new layout params.
        view =  finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
        target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
        // iv_back closes the sliding branch panel through OnBackClick, while rl_back further down
        // leaves the screen. These are two different back actions.
        view =  finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnBackClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // flBrach is spelled as in the activity's field. It is the container whose content the
        // branch and coupon list fragments replace.
        view =  finder.findRequiredView(source, R.id.fl_brach, "field 'flBrach'");
        target.flBrach = finder.castView(view, R.id.fl_brach, "field 'flBrach'");
        view =  finder.findRequiredView(source, R.id.ll_branch, "field 'llBranch'");
        target.llBranch = finder.castView(view, R.id.ll_branch, "field 'llBranch'");
        // root is bound but only cleared again in unbind; the activity code shown does not read it
        // otherwise.
        view =  finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view =  finder.findRequiredView(source, R.id.iv_heart, "field 'ivHeart'");
        target.ivHeart = finder.castView(view, R.id.iv_heart, "field 'ivHeart'");
        view =  finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // back is the arrow icon faded by applyParallax; rlBack is its clickable container wired
        // to OnRlBackClick.
        view =  finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnRlBackClick'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.OnRlBackClick();
            }
        });
        view =  finder.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedback'");
        target.ivFeedback = finder.castView(view, R.id.iv_feedback, "field 'ivFeedback'");
        // The feedback container opens the help screen through onFeedBackClick, and its icon fades
        // together with the other header icons.
        view =  finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onFeedBackClick'");
        target.rlFeedback = finder.castView(view, R.id.rl_feedback, "field 'rlFeedback'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onFeedBackClick();
            }
        });
        // rl_evaluate has only a click handler and no field, so the description names just the
        // method and unbind has nothing to clear for it.
        view =  finder.findRequiredView(source, R.id.rl_evaluate, "method 'onEvaluateClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onEvaluateClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.gvAttribute = null;
        target.pager = null;
        target.pagerWrapper = null;
        target.overlay = null;
        target.ivShare = null;
        target.rlShare = null;
        target.ivFavour = null;
        target.rlFavour = null;
        target.ivBranch = null;
        target.rlBranch = null;
        target.mToolbarView = null;
        target.title = null;
        target.shadow = null;
        target.tvTabInfo = null;
        target.line1 = null;
        target.rlInfo = null;
        target.tvTabIntro = null;
        target.line2 = null;
        target.rlIntro = null;
        target.tvTabCoupon = null;
        target.line3 = null;
        target.rlCoupon = null;
        target.tvTabMeal = null;
        target.tvEvaluate = null;
        target.line4 = null;
        target.line5 = null;
        target.rlMeal = null;
        target.llTab = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.flBrach = null;
        target.llBranch = null;
        target.root = null;
        target.ivHeart = null;
        target.back = null;
        target.rlBack = null;
        target.ivFeedback = null;
        target.rlFeedback = null;
    }
}
