/*
 * Connects a SearchFilterMuliteChoiceAdapter row holder to its three views. bind finds each by id,
 * casts it and stores it; unbind clears the fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class SearchFilterMuliteChoiceAdapter$ViewHolder$$ViewBinder<T extends SearchFilterMuliteChoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // These ids differ in case from the field names. A missing id fails with an error naming
        // the quoted field.
        target.txtTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_Title, "field 'txtTitle'"), R.id.txt_Title, "field 'txtTitle'");
        target.imgCheck = finder.castView((View) finder.findRequiredView(source, R.id.img_Check, "field 'imgCheck'"), R.id.img_Check, "field 'imgCheck'");
        target.linLayout = finder.castView((View) finder.findRequiredView(source, R.id.lin_layout, "field 'linLayout'"), R.id.lin_layout, "field 'linLayout'");
    }

    @Override
    public void unbind(T target) {
        target.txtTitle = null;
        target.imgCheck = null;
        target.linLayout = null;
    }
}
