/*
 * Binds the five views of one comment row (date, per-person cost, text, star bar and image strip)
 * into a MyCommentRecyclerAdapter.ViewHolder by id, and findRequiredView fails if the layout lacks
 * any of them; unbind nulls the same five fields.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCommentRecyclerAdapter$ViewHolder$$ViewBinder<T extends MyCommentRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'date'");
    target.date = finder.castView(view, R.id.tv_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.tv_every_cost, "field 'everyCost'");
    target.everyCost = finder.castView(view, R.id.tv_every_cost, "field 'everyCost'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_comment_content, "field 'content'");
    // The star bar is cast to XStarBar and the wrap view to MyCommentImageWrapView, so the layout
    // must use those exact types.
    view = finder.findRequiredView(source, R.id.my_comment_rating_star, "field 'xStarBar'");
    target.xStarBar = finder.castView(view, R.id.my_comment_rating_star, "field 'xStarBar'");
    view = finder.findRequiredView(source, R.id.my_comment_image_wrap_view, "field 'imageWrapView'");
    target.imageWrapView = finder.castView(view, R.id.my_comment_image_wrap_view, "field 'imageWrapView'");
  }

  @Override public void unbind(T target) {
    target.date = null;
    target.everyCost = null;
    target.content = null;
    target.xStarBar = null;
    target.imageWrapView = null;
  }
}
