/*
 * Connects the advanced search layout to AdvancedSearchFragment. bind looks up each view by id,
 * stores it in the matching fragment field, and attaches click listeners to the four filter rows
 * and the search button. unbind clears those fields again. bind has to run on an inflated layout
 * before the fragment uses any of these fields.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class AdvancedSearchFragment$$ViewBinder<T extends AdvancedSearchFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is absent from source, and the description string names the
   * field or method in that error. castView converts the found view to the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_region, "field 'relRegion' and method 'rlRegion_Click'");
    target.relRegion = finder.castView(view, R.id.rl_region, "field 'relRegion'");
    // Each click listener is built with this binder and the target fragment.
    view.setOnClickListener(new RegionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_foodType, "field 'rlFoodType' and method 'flFoodType_Click'");
    target.rlFoodType = finder.castView(view, R.id.rl_foodType, "field 'rlFoodType'");
    view.setOnClickListener(new FoodTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_server, "field 'rlServer' and method 'rlServer_Click'");
    target.rlServer = finder.castView(view, R.id.rl_server, "field 'rlServer'");
    view.setOnClickListener(new ServerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'rlPayment_Click'");
    target.rlPayment = finder.castView(view, R.id.rl_payment, "field 'rlPayment'");
    view.setOnClickListener(new PaymentClickListener(this, target));
    target.txtRegion = finder.castView(finder.findRequiredView(source, R.id.tv_set_region, "field 'txtRegion'"), R.id.tv_set_region, "field 'txtRegion'");
    target.txtFoodType = finder.castView(finder.findRequiredView(source, R.id.tv_set_foodtype, "field 'txtFoodType'"), R.id.tv_set_foodtype, "field 'txtFoodType'");
    target.txtServer = finder.castView(finder.findRequiredView(source, R.id.tv_set_srver, "field 'txtServer'"), R.id.tv_set_srver, "field 'txtServer'");
    target.txtPayment = finder.castView(finder.findRequiredView(source, R.id.tv_set_payment, "field 'txtPayment'"), R.id.tv_set_payment, "field 'txtPayment'");
    target.edtKeywords = finder.castView(finder.findRequiredView(source, R.id.edit_keywords, "field 'edtKeywords'"), R.id.edit_keywords, "field 'edtKeywords'");
    target.searchFilterView = finder.castView(finder.findRequiredView(source, R.id.searchFilterView, "field 'searchFilterView'"), R.id.searchFilterView, "field 'searchFilterView'");
    target.searchFilterMuliteChoiceView = finder.castView(finder.findRequiredView(source, R.id.searchFilterMuliteChoiceView, "field 'searchFilterMuliteChoiceView'"), R.id.searchFilterMuliteChoiceView, "field 'searchFilterMuliteChoiceView'");
    // The search button is looked up only to attach its listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.btn_SearchNow, "method 'btnSearchNow_Click'");
    view.setOnClickListener(new SearchNowClickListener(this, target));
  }

  /**
   * Sets to null every field that bind assigned. Listeners already attached to the views stay in
   * place.
   */
  @Override public void unbind(T target) {
    target.relRegion = null;
    target.rlFoodType = null;
    target.rlServer = null;
    target.rlPayment = null;
    target.txtRegion = null;
    target.txtFoodType = null;
    target.txtServer = null;
    target.txtPayment = null;
    target.edtKeywords = null;
    target.searchFilterView = null;
    target.searchFilterMuliteChoiceView = null;
  }
}
