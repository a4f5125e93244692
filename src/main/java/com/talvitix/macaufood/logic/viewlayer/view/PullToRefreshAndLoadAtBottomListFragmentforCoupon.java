/*
 * Shows a paged, pull-to-refresh list of member coupons, with a member-card header above the rows.
 * Views are bound in onCreateView and the adapter and scroll listener are attached in
 * onViewCreated. The pull header, the footer and the first refresh are then set up in
 * onActivityCreated, in that order, because each step needs the views bound before it. Paging
 * state lives in package-visible fields shared with the helper handler classes. refresh() resets
 * that state and starts the frame's refresh, while loadNextPage() advances it and requests the
 * next page. Each request sends the page, idStr and the district, type and landmark filters. The
 * response handlers receive this fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.application.utils.TwitterRestClient;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.request.CouponListRequest;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.CouponMemberAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.ListBaseAdapter;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.callback.ListFragmentListener;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.BindCardActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PullToRefreshAndLoadAtBottomListFragmentforCoupon extends Fragment
        implements ListFragmentListener,BindCardActivity.RefreshListener {
    private static final String TAG = PullToRefreshAndLoadAtBottomListFragmentforCoupon.class.getName();

    /**
     * Null after onDestroyView unbinds, so methods that can run outside the view's lifetime check
     * it first.
     */
    @Bind(R.id.lv_store)
    FooterListView mListView;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Paging state. refresh() resets it to page 1 with an empty idStr, and loadNextPage() moves one
     * page forward at a time.
     */
    boolean loading;
    /**
     * Set once the last page has been passed. From then on loadNextPage() only resets the footer,
     * until refresh() clears the flag.
     */
    boolean noMoreData = false;

    /**
     * refresh() sets currentPage to 1, and loadNextPage() compares it with totalPages. Because
     * totalPages starts at 0, no further page loads until it is raised elsewhere.
     */
    int currentPage = 0;
    int totalPages = 0;
    /**
     * Sent as idstr with each coupon request; refresh() empties it.
     */
    String idStr = "";

    /**
     * Filters sent with every coupon request, starting at -1. The setters below change them
     * without reloading.
     */
    private int districtId = -1;
    private String ctype = "-1";
    private String landmarkId = "-1";

    Map<String, String> extraParams = null;

    /**
     * These flags gate showGuide(). The tabs are shown once per pending request, and hidden only
     * on the first hide call.
     */
    boolean showPending = false;
    boolean firstShow = true;

    CardView cardView;
    /**
     * Backing list handed to CouponMemberAdapter in onViewCreated and indexed by onItemClick.
     */
    private List<CouponListResponse.Coupon> coupons = new ArrayList<>();
    Handler handler = new ClockHandler(this);
    CouponMemberAdapter couponAdapter;

    final void requestCard(){
        // Uses the customer id saved under user_cust_id, or "-1" when none is stored, and posts it
        // to card/get-card; MemberCardResponseHandler gets this fragment to handle the reply.
        String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        RequestParams params = new RequestParams();
        params.put("cust_id",custId);
        String requrl = "card/get-card";
        TwitterRestClient.post(requrl, params, new MemberCardResponseHandler(this));
    }

    final void requestCoupons() {
        // POSTs the current page request to cafe/getcoupon; the response handler is given this
        // fragment and its context.
        CommonRequestClient.httpRequest(
                "cafe/getcoupon",
                buildCouponRequest(),
                new CouponListResponseHandler(this, getContext()),
                CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * Builds a member-coupon request for currentPage with 10 coupons per page, idStr, the app
     * language and the three filters. It then turns the request into the parameter map the client
     * sends.
     */
    private Map<String, String> buildCouponRequest() {
        CouponListRequest request = new CouponListRequest();
        request.setPagesize(10);
        request.setCurrentpage(currentPage);
        request.setIdstr(idStr);
        request.setType(CouponType.CouponType_Member.getIndex());
        request.setLang_id(MainApp.language);
        request.setCtype(ctype);
        request.setDistrict_id(districtId);
        request.setLandmark_id(landmarkId);
        return ActivityUtils.RequestUtil(request);
    }

    private void setupFooter() {
        // ReloadCallback holds this fragment so the footer can call back into it.
        mListView.setListViewFooter(new ReloadCallback(this));
    }

    private void setupHeader() {
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        // 15 dp top padding; the layout params are MATCH_PARENT (-1) wide and WRAP_CONTENT (-2)
        // tall.
        int paddingTop = PtrLocalDisplay.dp2px(15);
        header.setPadding(0, paddingTop, 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");

        ptrFrame.setHeaderView(header);
        // Horizontal drags are ignored, so sideways swipes do not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        // The header is registered as a UI handler so it reflects the frame's pull and refresh
        // states, while RefreshHandler decides when a pull may start and what it does.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new RefreshHandler(this));
    }

    private void setupScrollListener() {
        mListView.setOnListViwScrollStateChangeListener(new CouponPullListener(this));
    }


    /**
     * Example with totalPages = 3 after refresh() set currentPage to 1. The next two calls request
     * pages 2 and 3. The third finds 3 < 3 false, so it sets noMoreData, shows the no-more-data
     * toast once and resets the footer. Every later call only resets the footer.
     */
    @Override
    public void loadNextPage() {
        if(!noMoreData) {
            if (currentPage < totalPages) {
                loading = true;
                currentPage++;
                // Both the member card and the coupon list are requested again for each new page.
                requestCard();
                requestCoupons();
            } else {
                noMoreData = true;
                ToastUtil.showMessageInShort(getActivity(), R.string.no_more_data);
                finishFooter();
            }
        }else{
            finishFooter();
        }
    }

    public void finishFooter() {
        // Skipped once onDestroyView has unbound the list.
        if (mListView != null) {
            mListView.resetFooterDelayed();
        }
    }

    public void finishRefresh() {
        // Ends the pull-to-refresh animation only while the frame is still bound.
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }

    public void refresh() {
        // Paging state is reset even when ptrFrame is null, so the next load starts from page 1
        // either way.
        noMoreData = false;
        loading = false;
        currentPage = 1;
        idStr = "";
        if (ptrFrame == null) {
            return;
        }



        // Posting defers autoRefresh() until the frame's queued work has run, so the header is in
        // place; the frame then starts its refresh through its PtrHandler.
        ptrFrame.post(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView has bound ptrFrame and mListView, which setupHeader() and
        // setupFooter() need, and only then loads the first page.
        setupHeader();
        setupFooter();

        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1014 is the request code used by openUserManager(); a successful return reloads the
        // list.
        if(requestCode == 1014 && resultCode == Activity.RESULT_OK){
            refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_member_card_list);
        ButterKnife.bind(this, view);
        mListView = (FooterListView)view.findViewById(R.id.lv_store);
        mListView.setDivider(null);


        Animation shrinkAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_out);
        Animation expandAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_in);
        // The member-card header is inflated without a parent. Its click listener receives both
        // the shrink and the expand animation.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_member_card_bind,null ,false);
        headView.setOnClickListener(new MemberCardClickListener(this, shrinkAnim, expandAnim));
        // BindCardActivity keeps this fragment as its static refresh listener so it can call
        // onRefresh() back here.
        BindCardActivity.setRefreshListener(this);
        cardView = new CardView(headView);
        // Added before onViewCreated sets the adapter; the header takes list position 0.
        mListView.addHeaderView(headView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mListView and ptrFrame; later calls rely on the null checks in finishFooter(),
        // finishRefresh() and refresh().
        ButterKnife.unbind(this);
    }

    @OnItemClick(R.id.lv_store)
    public void onItemClick(int position) {
        if(coupons.size() > 0) {
            // Positions count the header as 0, so rows are shifted by one: tapping the first
            // coupon gives position 1 and reads coupons.get(0).
            CouponListResponse.Coupon coupon = this.coupons.get(position - 1);
            // Only coupons linked to at least one cafe open a store page, and the page uses the
            // first cafe in the list.
            if (coupon != null && coupon.getCafe() != null && coupon.getCafe().size()>0){
                Intent intent = new Intent();
                intent.setClass(getActivity(), StoreViewPagerTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) coupon.getCafe().get(0));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the onPageStart call in onResume so the two are paired.
        MobclickAgent.onPageEnd("pullToRefresh2");
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("pullToRefresh2");

        // A guide request that was left pending while paused is shown once the fragment resumes.
        if (showPending) {
            showGuide(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given the coupons field itself, the same list that onItemClick reads.
        couponAdapter = new CouponMemberAdapter(getContext(), coupons);
        mListView.setAdapter(couponAdapter);
        setupScrollListener();
    }

    /**
     * The new value takes effect in the next request buildCouponRequest() makes; nothing reloads
     * here.
     */
    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setLandmarkId(String landmarkId) {
        this.landmarkId = landmarkId;
    }

    public void setDistrictId(int district_id) {
        this.districtId = district_id;
    }

    /**
     * Required by ListFragmentListener. Item clicks are handled in onItemClick instead, and this
     * callback and the two like it below are left empty.
     */
    @Override
    public void OnListItemClick(int position) {

    }

    @Override
    public void onLoadMore(){

    }

    public void setListAdapter(ListBaseAdapter listAdapter) {
        // Does nothing when either the adapter or the list is null; otherwise it replaces the
        // coupon adapter set in onViewCreated.
        if(listAdapter != null && mListView != null){
            mListView.setAdapter(listAdapter);
        }
    }

    @Override
    public void attachListFragment(Fragment fragment) {

    }

    /**
     * Opens UserManagerActivity with the given type and origin_type 4 under request code 1014,
     * which onActivityResult() answers with refresh().
     */
    final void openUserManager(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, UserManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("origin_type", 4);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 1014);
    }

    /**
     * With true, the host's tabs are shown only when showPending is set and the activity is alive,
     * and the flag is then cleared. With false, the tabs are hidden only on the first call. Each
     * path posts a runnable 100 ms later, and the host activity must be a MainActivity for the
     * casts.
     */
    void showGuide(boolean isShow) {
        if (isShow) {
            if (showPending && getActivity() != null && !getActivity().isFinishing()) {
                ((MainActivity)getActivity()).showTabs();
                showPending = false;

                new Handler().postDelayed(new EnableFlagRunnable(this), 100);
            }
        }
        else {
            if (firstShow) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;

                ((MainActivity)getActivity()).hideTabs();
                firstShow = false;

                new Handler().postDelayed(new ResetClickableRunnable(this), 100);
            }
        }
    }

    /**
     * attachToRoot is false because the fragment's container attaches the returned view itself.
     */
    private View inflateView(LayoutInflater inflater, ViewGroup container, int layout) {
        return inflater.inflate(layout, container, false);
    }

    /**
     * Holder for the member-card header views, bound from headView by its ViewBinder.
     */
    public class CardView{
        @Bind(R.id.ll_member_card) LinearLayout ll_member_card;
        @Bind(R.id.tv_card_binding) TextView tv_card_binding;
        @Bind(R.id.ll_card_content) LinearLayout ll_card_content;
        @Bind(R.id.tv_card_number) TextView tv_card_number;
        @Bind(R.id.tv_card_date) TextView tv_card_date;
        @Bind(R.id.tv_card_time) TextView tv_card_time;
        @Bind(R.id.iv_card_qr_code) ImageView iv_card_qr_code;

        public CardView(View view){
            ButterKnife.bind(this,view);
        }
    }
}
