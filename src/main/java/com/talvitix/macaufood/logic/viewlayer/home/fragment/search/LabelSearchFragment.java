/*
 * Lists cafes linked to one search label, page by page, with the same layout and row adapter as
 * keyword search. newInstance stores the label and its type in the arguments. onViewCreated calls
 * initAndLoad, which reads them back, builds the RecyclerView with a scroll listener that knows
 * the label type, shows the progress dialog and asks StoreRepository for the first page. Replies
 * go through an APIConvector, given StoreListResponse.class, to LabelSearchResponseListener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.LoadMoreAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;

import java.util.HashMap;

public class LabelSearchFragment extends BaseFragment {
    @Bind(R.id.keyword_search_recycler_view)
    RecyclerView mRecyclerView;
    KeyWordSearchFragment.KeyWordSearchAdapter adapter;
    LoadMoreAdapter loadMoreAdapter;
    public ProgressDialog progressDialog;
    /**
     * Argument keys shared by newInstance, which writes them, and initAndLoad, which reads them.
     */
    public static final String LABEL_ITEM_KEY = "label_item";
    public static final String LABEL_TYPE_KEY = "label_type";
    private SearchLabelResponse.SearchLabel label;
    /**
     * Label types that buildRequestParams uses to choose which id parameter to send.
     */
    public static final int TYPE_POPULAR = 0;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_SID = 2;
    static final int PAGE_SIZE = 10;
    private StoreRepository storeRepository;
    /**
     * One-based page sent as currentpage. This class only reads it.
     */
    int page = 1;
    boolean isLoadingMore = false;
    boolean isLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAndLoad();
    }

    /**
     * A call before any show does nothing. Otherwise the dialog is dismissed but kept for the next
     * show.
     */
    public void hideProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
    }

    /**
     * Needs an attached activity and an existing loadMoreAdapter. It sets isLoadingMore so that
     * loadLabelData adds only one footer.
     */
    private void addLoadingFooter() {
        if (getActivity() == null) {
            return;
        }
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadingmore, mRecyclerView, false);
        loadMoreAdapter.addFooterView(footerView);
        isLoadingMore = true;
    }

    /**
     * The first page relies on the progress dialog, so a footer is added from page 2 on, and only
     * once.
     */
    final void loadLabelData(int labelType) {
        if (page > 1 && !isLoadingMore) {
            addLoadingFooter();
        }
        storeRepository.getLabelSearch(buildRequestParams(labelType), new APIConvector<>(new LabelSearchResponseListener(this), StoreListResponse.class));
    }

    /**
     * Sends page, page size, language and the device id, plus at most one label id chosen by
     * labelType. For example, TYPE_RECOMMEND on page 2 gives currentpage 2, pagesize 10 and
     * recommend_search_id from the label. Any other type value adds no label id. label must
     * already be set, which initAndLoad does before the first call.
     */
    private HashMap<String, String> buildRequestParams(int labelType) {

        String deviceId = DeviceInfoUtil.getDeviceId(getContext());
        HashMap<String, String> params = new HashMap<>();

        params.put("currentpage", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("lang_id", String.valueOf(MainApp.language));
        params.put("appid", deviceId);

        switch (labelType) {
            case TYPE_POPULAR:
                params.put("popular_search_id", label.getPopular_search_id());
                break;
            case TYPE_RECOMMEND:
                params.put("recommend_search_id", label.getRecommend_search_id());
                break;
            case TYPE_SID:
                params.put("sid", label.getSid());
                break;
        }
        // Logs the whole parameter map at error level on every request.
        Log.e("HHHHH", params.toString());
        return params;

    }

    /**
     * The arguments are read first, because buildRequestParams needs label and the scroll listener
     * needs labelType. The adapters are set up before loadLabelData so a footer can be added.
     */
    private void initAndLoad() {

        storeRepository = StoreRepository.getInstance();
        int labelType = getArguments().getInt(LABEL_TYPE_KEY);
        label = (SearchLabelResponse.SearchLabel) getArguments().getSerializable(LABEL_ITEM_KEY);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(true);

        adapter = new KeyWordSearchFragment.KeyWordSearchAdapter(getContext());
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        mRecyclerView.setAdapter(loadMoreAdapter);
        mRecyclerView.addOnScrollListener(new LabelSearchScrollListener(this, labelType));
        showProgressDialog(R.string.loading);
        loadLabelData(labelType);

    }

    /**
     * 显示progressDialog
     */
    public void showProgressDialog(int messageId) {
        // The dialog is created once, and its message and non-cancelable settings come from the
        // first call only; later calls show the same instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(messageId));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The fragment has to be created here, because initAndLoad reads both the label and its type
     * back from these arguments.
     */
    public static LabelSearchFragment newInstance(SearchLabelResponse.SearchLabel label, int labelType) {

        Bundle args = new Bundle();
        args.putSerializable(LABEL_ITEM_KEY, label);
        args.putInt(LABEL_TYPE_KEY, labelType);
        LabelSearchFragment fragment = new LabelSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }
}
