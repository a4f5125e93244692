/*
 * Binds the five views of a GameListViewAdapter.ViewHolder. bind finds each id in the source
 * through the ButterKnife Finder, casts the view and stores it in the matching holder field.
 * unbind sets those same fields back to null so the holder stops referencing the views.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GameListViewAdapter$ViewHolder$$ViewBinder<T extends GameListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing, and the quoted field name is what appears
        // in that failure's message.
        target.ivPhoto = finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
        target.ll_container = finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.description = finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
        target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    }

    @Override
    public void unbind(T target) {
        target.ivPhoto = null;
        target.ll_container = null;
        target.title = null;
        target.description = null;
        target.time = null;
    }
}
