/*
 * Routes the repository's featured-list result back through the presenter to its view: a parsed
 * response goes to showFeatured, and a failure message goes to showError.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class FeaturedCallback implements APIConvector.CallBack<FeaturedResponse> {
  final InformationPresenter presenter;

  FeaturedCallback(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSuccess(FeaturedResponse response) {
    presenter.view.showFeatured(response);
  }

  @Override public void onFailure(String error) {
    presenter.view.showError(error);
  }
}
