/*
 * ButterKnife binder for the list row holder. bind finds the image, container and title views by
 * id, each one required, and stores them in the holder's fields; unbind nulls all three. The
 * holder's constructor runs bind on its inflated row, so the fields are set before
 * onBindViewHolder uses them.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class InformationRecyclerAdapter$ViewHolder$$ViewBinder<T extends InformationRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_resource, "field 'ivResource'");
        target.ivResource = finder.castView(view, R.id.iv_resource, "field 'ivResource'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
        target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override public void unbind(T target) {
        target.ivResource = null;
        target.ll_container = null;
        target.tv_title = null;
    }
}
