/*
 * Binds ToolBarWebViewActivity's annotated fields to views found by id in the given source, and
 * attaches its two click handlers; unbind clears the same eight fields. Each lookup uses
 * findRequiredView, which throws when the id is missing, so the layout must contain all eight ids.
 * Each view is cast to the type of the field it is assigned to.
 */
package com.talvitix.macaufood.logic.viewlayer.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.ProgressWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ToolBarWebViewActivity$$ViewBinder<T extends ToolBarWebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for the two clickable views, so each listener is attached
        // before view is reassigned.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack_Click'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a quick double tap on back runs ivBack_Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack_Click();
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_merchant, "field 'ivMerchant' and method 'OnMerchantClick'");
        target.ivMerchant = finder.castView(view, R.id.iv_merchant, "field 'ivMerchant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnMerchantClick();
            }
        });
        target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.progressWebView = finder.castView(finder.findRequiredView(source, R.id.progressWebView, "field 'progressWebView'"), R.id.progressWebView, "field 'progressWebView'");
        target.flBranch = finder.castView(finder.findRequiredView(source, R.id.fl_branch, "field 'flBranch'"), R.id.fl_branch, "field 'flBranch'");
        target.ptrFrame = finder.castView(finder.findRequiredView(source, R.id.ptr_frame_web, "field 'ptrFrame'"), R.id.ptr_frame_web, "field 'ptrFrame'");
    }

    /**
     * Only the fields are nulled; the click listeners stay on the views and still refer to the
     * target.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.ivMerchant = null;
        target.rlTips = null;
        target.toolbar = null;
        target.progressWebView = null;
        target.flBranch = null;
        target.ptrFrame = null;
    }
}
