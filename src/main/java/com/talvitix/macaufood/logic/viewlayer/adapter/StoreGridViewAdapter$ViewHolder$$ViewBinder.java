/*
 * Connects a StoreGridViewAdapter cell holder to its image and text views. bind finds and casts
 * each by id; unbind nulls both fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class StoreGridViewAdapter$ViewHolder$$ViewBinder<T extends StoreGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id fails with an error naming the quoted field.
        target.ivStoreTab = finder.castView((View) finder.findRequiredView(source, R.id.iv_store_tab, "field 'ivStoreTab'"), R.id.iv_store_tab, "field 'ivStoreTab'");
        target.tvStoreTab = finder.castView((View) finder.findRequiredView(source, R.id.tv_store_tab, "field 'tvStoreTab'"), R.id.tv_store_tab, "field 'tvStoreTab'");
    }

    @Override
    public void unbind(T target) {
        target.ivStoreTab = null;
        target.tvStoreTab = null;
    }
}
