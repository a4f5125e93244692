/*
 * Forwards page requests from the view to the store repository, and routes each result back to the
 * view through a FeaturedCallback that reads this presenter's view field.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class InformationPresenter implements InformationContract.Presenter {
    /**
     * Package-visible so FeaturedCallback can reach it.
     */
    InformationContract.InformationView view;
    private StoreRepository repository;

    public InformationPresenter(@NonNull InformationContract.InformationView view, @NonNull StoreRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadPage(int pageIndex) {
        repository.getFeatured(pageIndex, new FeaturedCallback(this));
    }
}
