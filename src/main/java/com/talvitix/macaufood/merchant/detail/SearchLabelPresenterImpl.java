/*
 * Sends four label requests through the singleton StoreRepository, each with a dedicated callback,
 * so replies of the shared SearchLabelResponse type reach the right view method. The view field is
 * package-private for those callbacks.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

import java.util.HashMap;

public class SearchLabelPresenterImpl implements SearchLabelContract.SearchLabelPresenter {
    private StoreRepository repository;
    SearchLabelContract.SearchLabelView view;
    public SearchLabelPresenterImpl(SearchLabelContract.SearchLabelView view){
        this.view = view;
        repository = StoreRepository.getInstance();
    }
    @Override
    public void loadRecommendLabels() {
        repository.getRecommendLabel(
                new APIConvector<>(new RecommendLabelCallback(this), SearchLabelResponse.class)
        );
    }

    @Override
    public void loadPopularLabels() {
        repository.getPopularLabel(
                new APIConvector<>(new PopularLabelCallback(this), SearchLabelResponse.class)
        );
    }

    @Override
    public void deleteHistory(String id) {
        // The id goes under the key appid; for example, "d1" gives {appid=d1}.
        HashMap<String,String> params = new HashMap<>();
        params.put("appid",id);
        repository.deleteHistory(params,
                new APIConvector<>(new DeleteLabelCallback(this), SearchLabelResponse.class)
        );
    }

    @Override
    public void loadHistoryLabels(String id) {
        // Unlike deleteHistory, the id is passed as a plain argument rather than in a map.
        repository.getHistoryLabel(id,
                new APIConvector<>(new HistoryLabelCallback(this), SearchLabelResponse.class)
        );
    }
}
