/*
 * Shows a paged list of gourmet coupons with pull-to-refresh and load-more, and acts as the
 * presenter's view. onCreateView binds the views, onViewCreated builds the presenter, adapter and
 * refresh header, and onActivityCreated resets paging and posts the first refresh. The fields
 * page, isLoadingMore and hasMore are shared by onCancel, showCoupons and showError, and together
 * decide which page is asked for and whether results replace or extend the list. Tapping a coupon
 * opens its detail screen with request code 1010, and an OK result from that screen reloads the
 * list. updateMainTabs hides and shows the MainActivity tabs, using two flags and 100 ms delays.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponPresenter;
import com.talvitix.macaufood.coupon.presenter.GourmetCouponsContract;
import com.talvitix.macaufood.logic.bizlayer.http.remote.Injection;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GourmetCouponsListViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class GourmetCouponsFragment extends Fragment implements GourmetCouponsContract.GourmetCouponsView, GourmetCouponsListViewAdapter.GourmetCouponItemClickListener, DataRequestCallback, BottomListDialog.OnItemClickListener {
    @Bind(R.id.ptr_frame_gourmet_coupons_list)
    PtrFrameLayout mPfl;
    @Bind(R.id.foot_gourmet_coupons_list)
    FooterListView mFooterListView;
    @Bind(R.id.tv_no_data)
    TextView mNoData;

    /**
     * True while the pending request is for a next page. showCoupons then appends instead of
     * clearing, and showError gives the page back.
     */
    boolean isLoadingMore = false;
    /**
     * Page number passed to the presenter, starting at 1. onCancel raises it, resetAndLoad sets it
     * back to 1, and showError lowers it after a failed load-more.
     */
    int page = 1;


    private GourmetCouponsListViewAdapter adapter;
    /**
     * Set by showCoupons: 10 or more items means another page may exist, and a null list sets it
     * false. For example, 10 items gives true and 7 gives false.
     */
    private boolean hasMore = false;
    private List<GourmetCouponsResponses.GourmetCouponsResponse> coupons = new ArrayList<>();
    private GourmetCouponPresenter presenter;
    /**
     * Flags for updateMainTabs. isFirstVisit lets the tabs be hidden once per round, and
     * pendingRefresh records that they are hidden and must be shown again, which onResume also
     * does.
     */
    boolean pendingRefresh = false, isFirstVisit = true;


    private void setupRefreshHeader() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        // Pads the header 15 dp at the top and gives it full width and wrap-content height (-1 and
        // -2). The header is added both as the header view and as a UI handler, so it follows the
        // pull states.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        mPfl.disableWhenHorizontalMove(true);
        mPfl.addPtrUIHandler(header);

        mPfl.setPtrHandler(new GourmetCouponsPtrHandler(this));
    }

    private void setupLoadMore() {
        mFooterListView.setListViewFooter(new GourmetCouponsLoadListener(this));
    }

    private void setupListView() {
        // The presenter exists from here on; getRequest silently does nothing before this point.
        presenter = new GourmetCouponPresenter(this, Injection.provideStoresRepository(getContext()));
        adapter = new GourmetCouponsListViewAdapter(coupons, getContext(), this);
        mFooterListView.setAdapter(adapter);
        mFooterListView.setDivider(null);
        // mPfl is already bound here, because onViewCreated runs after onCreateView has called
        // ButterKnife.bind.
        setupRefreshHeader();

        mFooterListView.setOnListViwScrollStateChangeListener(new GourmetCouponsScrollListener(this));
    }


    /**
     * Runs from onActivityCreated, which comes after onViewCreated, so the presenter and list
     * already exist when the posted refresh runs.
     */
    private void resetAndLoad() {
        page = 1;
        isLoadingMore = false;
        scheduleRefresh();
        setupLoadMore();
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void getRequest() {
        if (presenter == null) {
            return;
        }
        // Asks for whatever page currently holds, so callers change page before calling this.
        presenter.requestCoupons(page);
    }

    @Override
    public void onCancel() {
        // Load-more path. With hasMore set, it marks the request as load-more and asks for the
        // next page (page 1 becomes 2). Without it, it only resets the footer.
        if (hasMore) {
            isLoadingMore = true;
            page++;
            getRequest();
        } else {
            hideLoadMore();
        }
    }

    public void hideLoadMore() {
        // The null check covers calls that arrive after unbind has cleared the view.
        if (mFooterListView != null)
            mFooterListView.resetFooterDelayed();
    }

    public void stopRefresh() {
        // The null check covers responses that arrive after onDestroyView.
        if (mPfl != null)
            mPfl.refreshComplete();
    }

    public void scheduleRefresh() {
        // post runs the refresh task later on the UI thread, not inside this call. Nothing is
        // scheduled while mPfl is unbound.
        if (mPfl != null)
            mPfl.post(new GourmetCouponsAutoRefreshTask(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetAndLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code onItemClick uses. An OK result from the detail screen reloads
        // the list.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                scheduleRefresh();
            }
        }
    }


    @Override
    public void onResult(Object msg) {

    }

    @Override
    public void onError(Object errMsg) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateView(inflater, container, R.layout.fragement_gourment_roll);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super, clearing the view fields so that late callbacks see null.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If updateMainTabs left the tabs hidden, returning to this screen shows them again.
        if (pendingRefresh) {
            updateMainTabs(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListView();
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int res) {
        return inflater.inflate(res, container, false);
    }

    @Override
    public void showCoupons(GourmetCouponsResponses response) {
        // A response can arrive after the activity or the views have gone. In that case no view is touched.
        if (getActivity() == null || getActivity().isFinishing() || mNoData == null) {
            return;
        }
        stopRefresh();
        hideLoadMore();
        mNoData.setVisibility(View.GONE);
        mFooterListView.setVisibility(View.VISIBLE);


        // A first page or a refresh replaces the list. An empty or null result swaps the list for
        // the no-data text.
        if (!isLoadingMore) {
            adapter.clear();
            if (response.getList() == null || response.getList().size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
                mFooterListView.setVisibility(View.GONE);
            }
        }
        // A null list ends paging. Otherwise hasMore is decided by size, and the items are
        // appended either to a cleared adapter or after the earlier pages.
        if (response.getList() == null) {
            isLoadingMore = false;
            hasMore = false;
        } else {
            hasMore = response.getList().size() >= 10;
            adapter.addCoupons(response.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Shows the network error text whatever the message holds.
        ToastUtil.showMessage(getContext(), R.string.error_network);
    }

    @Override
    public void showError(String error) {
        // A failed load-more gives back the page that onCancel raised, so it is asked for again.
        if (isLoadingMore && page > 1) {
            page--;
        }
        // The page is rolled back before this check, so the count stays right even when no view is
        // touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        stopRefresh();
        hideLoadMore();

        ToastUtil.showMessage(getContext(), R.string.error_network);
    }

    /**
     * With false, hides the MainActivity tabs once per round, then sets pendingRefresh 100 ms
     * later. With true, shows the tabs only if pendingRefresh is set, then re-enables hiding 100
     * ms later. A call of the opposite kind within those 100 ms is ignored. The host activity must
     * be a MainActivity.
     */
    void updateMainTabs(boolean refresh) {
        if (!refresh) {
            if (isFirstVisit) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ((MainActivity) getActivity()).hideTabs();
                isFirstVisit = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingRefresh = true;
                    }
                }, 100);
            }

        } else {
            if (pendingRefresh) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ((MainActivity) getActivity()).showTabs();
                pendingRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstVisit = true;
                    }
                }, 100);
            }
        }
    }

    @Override
    public void onItemClick(int idx, GourmetCouponsResponses.GourmetCouponsResponse coupon) {
        // The detail screen receives the coupon id under "coupon_id". Its OK result reaches
        // onActivityResult with request code 1010.
        Intent intent = new Intent(getContext(), GourmetCouponDetailActivityNew.class);
        intent.putExtra("coupon_id", coupon.getFoodCouponId());
        startActivityForResult(intent, 1010);
    }

    @Override
    public void appendCoupons(GourmetCouponsResponses response) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A result of "1" shows the success dialog (type 2). Anything else, null included, shows
        // the failure dialog (type 3).
        if ("1".equals(response.getResult())) {
            showExchangeDialog(2);
        } else {
            showExchangeDialog(3);
        }
    }

    /**
     * 显示兑换相关的提示框
     *
     * @param type 0-积分不足；1-尚未登录；2-兑换成功；3-兑换失败
     */
    private void showExchangeDialog(int type) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The dialog is shown first and its window content set afterwards, so the custom layout
        // replaces what the AlertDialog sets up when it is first shown.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        dialog.show();
        Window window = dialog.getWindow();
        // With no window, the dialog stays up with its default content and no button listener.
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.dialog_exchange_coupon);
        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) window.findViewById(R.id.tv_dialog_content);
        TextView tvSubmit = (TextView) window.findViewById(R.id.tv_sure);

        // Only types 2 and 3 are reached from this class. Any other value keeps the layout's own
        // texts.
        switch (type) {
            case 0:
                //积分不足
                tvDialogTitle.setText(R.string.ifood_point_not_enough);
                tvDialogContent.setText(R.string.not_enough_exchange_failed);
                break;
            case 1:
                //尚未登录
                tvDialogTitle.setText(R.string.no_login);
                tvDialogContent.setText(R.string.login_first);
                break;
            case 2:
                //兑换成功
                tvDialogTitle.setText(R.string.exchange_success);
                tvDialogContent.setText(R.string.exchange_success_to_check);
                break;
            case 3:
                //兑换失败
                tvDialogTitle.setText(R.string.exchange_failed);
                tvDialogContent.setText(R.string.exchange_failed);
                break;
        }

        // The confirm button's listener is given both this fragment and the dialog.
        tvSubmit.setOnClickListener(new GourmetCouponsDismissClickListener(this, dialog));
    }


    @Override
    public void onItemClick(Dialog dialog, int which) {

    }

}
