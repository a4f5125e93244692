/*
 * Connects PersonCenterFragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching fragment field, and attaches click listeners that call the fragment's
 * handlers; unbind clears the fields again. The fragment reaches bind through ButterKnife.bind in
 * initViews and unbind through ButterKnife.unbind in onDestroyView, so the fields are usable only
 * between those two calls.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonCenterFragment$$ViewBinder<T extends PersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so a
    // layout missing any of these ids fails at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClikc'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new PersonCenterBackClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.logo = finder.castView(finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
    target.iv = finder.castView(finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
    target.pw = finder.castView(finder.findRequiredView(source, R.id.pw, "field 'pw'"), R.id.pw, "field 'pw'");
    target.tvPwLevel = finder.castView(finder.findRequiredView(source, R.id.tv_pw_level, "field 'tvPwLevel'"), R.id.tv_pw_level, "field 'tvPwLevel'");
    target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
    ((View) finder.findRequiredView(source, R.id.rl_logo, "method 'OnLogoClikc'")).setOnClickListener(new PersonCenterLogoClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.rl_modify_pw, "method 'OnModifyPWClikc'")).setOnClickListener(new PersonCenterModifyPwClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.rl_modify_name, "method 'OnModifyNameClick'")).setOnClickListener(new PersonCenterModifyNameClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btn_login_out, "method 'OnLoginOutClick'")).setOnClickListener(new PersonCenterLogoutClickListener(this, target));
  }

  /**
   * Nulls the nine fields that bind set, so the fragment keeps no references to a destroyed view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
    target.logo = null;
    target.iv = null;
    target.pw = null;
    target.tvPwLevel = null;
    target.ivRight = null;
  }
}
