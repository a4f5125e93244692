/*
 * Issues three repository requests (hot history, personal history and delete), each with its own
 * callback that reports back through this presenter's view. The repository comes from
 * StoreRepository.getInstance() rather than the constructor. The view field is package-private so
 * the callbacks can reach it.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;

import java.util.HashMap;

public class SearchHistoryPresenterImpl implements SearchHistoryContract.SearchHistoryPresenter {
    private StoreRepository repository;
    SearchHistoryContract.SearchHistoryView view;
    public SearchHistoryPresenterImpl (SearchHistoryContract.SearchHistoryView view){
        this.view = view;
        repository = StoreRepository.getInstance();
    }
    @Override
    public void loadHotHistory() {
        repository.getFoodCouponHotHistory(
                new APIConvector<>(new HotHistoryCallback(this),HotSearchHistoryResponse.class)
        );
    }

    @Override
    public void loadHistory(String appId, String custId) {
        // A fresh map per call, so parameters from earlier requests never carry over; for example,
        // appId "a1" and custId "42" give {udid=a1, cust_id=42}.
        HashMap <String,String> params = new HashMap<>();
        params.put("udid",appId);
        params.put("cust_id",custId);
        repository.getFoodCouponHistory(
                params,
                new APIConvector<>(new HistoryCallback(this),GetSearchHistoryResponse.class)
        );
    }

    @Override
    public void deleteHistory(HashMap<String, String> params) {
        repository.deleteFoodCouponHistory(
                params,
                new APIConvector<>(new DeleteHistoryCallback(this),DeleteSearchHistoryResponse.class)
        );
    }
}
