/*
 * Shows a paged list of cafes whose name matches a keyword given at creation. newInstance stores
 * the keyword in the arguments and onCreateView reads it back. onViewCreated builds the
 * RecyclerView, shows a progress dialog the user cannot cancel, and posts the first page request
 * to cafe/get_cafes, whose reply goes to KeyWordSearchResponseHandler. Later pages are tied to
 * KeyWordSearchScrollListener. The page counter, the loading flags and the adapters are
 * package-private fields, so those classes in the same package can reach them. The nested
 * KeyWordSearchAdapter, which LabelSearchFragment also uses, draws each merchant row.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.viewlayer.adapter.LoadMoreAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListGridViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeyWordSearchFragment extends BaseFragment {


    /**
     * Rows requested per page. A request for page 3 carries page 3 and pagesize 10.
     */
    static final int PAGE_SIZE = 10;
    /**
     * One-based page number sent with each request. This class only reads it; moving to the next
     * page happens outside it.
     */
    int page = 1;
    /**
     * Set once the loading footer is added, so loadCafes adds at most one footer while it stays
     * true; nothing in this class sets it back.
     */
    boolean isLoadingMore = false;
    boolean isLoading;
    @Bind(R.id.keyword_search_recycler_view)
    RecyclerView mRecyclerView;
    KeyWordSearchAdapter adapter;
    LoadMoreAdapter loadMoreAdapter;

    public ProgressDialog progressDialog;
    /**
     * Name filter sent as the request's name. It stays empty until onCreateView copies it from the
     * arguments.
     */
    private String keyword="";
    /**
     * Needs an attached activity to inflate the footer; when the fragment is detached it returns
     * and leaves the flag unset. It also needs loadMoreAdapter, which setupRecyclerView creates.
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
 * Sent as cafeidstr with every request; this class never changes it from empty.
 */
String cafeIds="";
    /**
     * The first page is covered by the progress dialog, so a footer is added only for page 2 and
     * later, and only once. For example, page 1 sends the request with no footer; page 2 with
     * isLoadingMore false adds the footer first and then sends the request.
     */
    final void loadCafes() {
        if (page > 1 && !isLoadingMore) {
            addLoadingFooter();
        }
        // The request is posted and the method returns at once; the handler is given this fragment
        // and its context.
        CommonRequestClient.httpRequest("cafe/get_cafes", buildRequestParams(), new KeyWordSearchResponseHandler(this, getContext()), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * Only cafeIds, page, PAGE_SIZE, the app language and keyword vary. Ordering, landmark,
     * district, type, service, distance and coordinates get the same fixed values on every call.
     * ActivityUtils.RequestUtil turns the request object into the string map that the client
     * sends.
     */
    private Map<String, String> buildRequestParams() {
        StoreListRequest storeRequest = new StoreListRequest();
        storeRequest.setCafeidstr(cafeIds);
        storeRequest.setPagesize(PAGE_SIZE);
        storeRequest.setPage(page);
        storeRequest.setLang_id(MainApp.language);
        storeRequest.setOrderby("-1");
        storeRequest.setLandmark_id(-1);
        storeRequest.setDistrict_id(-1);
        storeRequest.setCafe_type_id(-1);
        storeRequest.setCafe_service_id("-1");
        storeRequest.setDistance_value(-1);
        storeRequest.setX("-1");
        storeRequest.setY("-1");
        storeRequest.setName(keyword);
        storeRequest.setCafe_id("");

        return ActivityUtils.RequestUtil(storeRequest);
    }

    /**
     * Rows go into the inner KeyWordSearchAdapter, and the RecyclerView gets the LoadMoreAdapter
     * wrapper so a footer can sit below them. setHasFixedSize tells the RecyclerView that adapter
     * changes do not change its own size.
     */
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(true);

        adapter = new KeyWordSearchAdapter(getContext());
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        mRecyclerView.setAdapter(loadMoreAdapter);
        mRecyclerView.addOnScrollListener(new KeyWordSearchScrollListener(this));
    }


    /**
     * The fragment has to be created here. Without these arguments, getArguments() in onCreateView
     * returns null and reading the keyword fails.
     */
    public static KeyWordSearchFragment newInstance(String keyword) {

        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        KeyWordSearchFragment fragment = new KeyWordSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0; this fragment inflates fragment_keyword_search itself in onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keyword_search, container, false);
        ButterKnife.bind(this, view);
        // Read here, before onViewCreated calls loadCafes, so the first request already carries
        // the keyword.
        keyword=getArguments().getString("keyword");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated binder's unbind, which sets mRecyclerView to null once the view is
        // gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The adapters must exist before loadCafes, which may add a footer to
        // loadMoreAdapter, and the dialog is shown before the request goes out.
        setupRecyclerView();
        showProgressDialog(R.string.loading);
        loadCafes();
    }

    /**
     *  隐藏progressDialog
     */
    public void hideProgressDialog(){
        // A call before any show does nothing. Otherwise the dialog is dismissed but kept, and the
        // next showProgressDialog shows the same instance.
        if(progressDialog == null){
            return;
        }
        progressDialog.dismiss();
    }


    /**
     * 显示progressDialog
     */
    public void showProgressDialog(int messageId){
        // The dialog is built only once. The message, and the settings that stop outside touches
        // and back from cancelling it, are set on the first call only, so a later call with
        // another messageId still shows the first message.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(messageId));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }else{
            progressDialog.show();
        }
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }



    /**
     * Holds merchants in a list that addMerchants appends to and clearMerchants empties. Neither
     * method notifies the RecyclerView, so callers must call a notify method afterwards before the
     * rows change.
     */
    public static class KeyWordSearchAdapter extends RecyclerView.Adapter<KeyWordSearchAdapter.ViewHolder> {
        List<MerchantInfo> merchants = new ArrayList<>();
        String searchKeyword = "";

        Context context;

        public KeyWordSearchAdapter(Context context) {
            this.context = context;
        }

        public static final String TYPE_BRANCH_KEY = "type_branch";

        @Override
        public int getItemCount() {
            return merchants == null ? 0 : merchants.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only rows whose tid is empty or null are filled in. For any other row nothing is set
            // here, so a recycled holder keeps what it showed for its earlier row.
            MerchantInfo info = merchants.get(position);

            if (StringUtil.isEmpty(info.getTid()) || StringUtil.isNull(info.getTid())) {
                holder.llList.setVisibility(View.VISIBLE);
                holder.ad.setVisibility(View.GONE);
                holder.tvTitle.setText(info.getName());
                holder.tvIntroduce.setText(info.getDescription());
                // setFocusable(false) keeps the tag grid out of focus handling inside the row.
                holder.gvListAttribute.setFocusable(false);
                // A new grid adapter is built on every bind from the tags that getOptionTags picks
                // for this merchant.
                BaseAdapter gridViewAdapter = new StoreListGridViewAdapter(context, getOptionTags(info));
                holder.gvListAttribute.setAdapter(gridViewAdapter);
                gridViewAdapter.notifyDataSetChanged();

                String url = info.getThumb();
                // Picasso throws on an empty path, so an empty or null thumb is replaced with a
                // non-empty path. If a load fails, the error image list_default is shown.
                if (StringUtil.isEmpty(url) || StringUtil.isNull(url))
                    url = "default";

                // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory
                // but gives up transparency.
                Picasso.with(context).load(url).config(Bitmap.Config.RGB_565)
                        .error(R.mipmap.list_default).placeholder(R.mipmap.list_default)
                        .transform(new PicassoTransformation(holder.ivLogo))
                        .into(holder.ivLogo);

                // The listener captures the position at bind time, so it is replaced each time
                // this holder is bound again.
                holder.listLayout.setOnClickListener(new KeyWordItemClickListener(this, position));

                holder.rankingIcon.setVisibility(View.GONE);
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_keyword_search, parent, false);
            return new ViewHolder(view);
        }

        public void addMerchants(List<MerchantInfo> list) {
            merchants.addAll(list);
        }

        public void clearMerchants() {
            merchants.clear();
        }

        /**
         * Adds one tag for each option flag equal to "1", in a fixed order. For example,
         * phoneorder "1", night "1" and every other flag "0" give [takeaway, night]. Each option
         * getter must return a non-null value, because equals is called on its result.
         */
        private ArrayList<String> getOptionTags(MerchantInfo info) {
            ArrayList<String> res = new ArrayList<>();
            if (info.getOption_phoneorder().equals("1"))
                res.add("takeaway");
            if (info.getOption_booking().equals("1"))
                res.add("booking");
            if (info.getOption_night().equals("1"))
                res.add("night");
            if (info.getOption_call().equals("1"))
                res.add("party");
            if (info.getOption_buffet().equals("1"))
                res.add("buffet");
            if (info.getOption_banquet().equals("1"))
                res.add("banquet");

            return res;
        }

        /**
         * Row holder whose fields are filled by the generated ViewHolder binder, called from the
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.list_layout)
            LinearLayout listLayout;
            @Bind(R.id.iv_logo)
            ImageView ivLogo;
            @Bind(R.id.ad)
            ImageView ad;
            @Bind(R.id.ranking_icon)
            ImageView rankingIcon;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_introduce)
            TextView tvIntroduce;
            @Bind(R.id.ll_list)
            LinearLayout llList;
            @Bind(R.id.gv_list_attribute)
            GridViewWithNoClick gvListAttribute;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}
