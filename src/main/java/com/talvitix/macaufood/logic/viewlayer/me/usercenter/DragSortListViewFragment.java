package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mobeta.android.dslv.DragSortController;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.adapter.DragSortAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.FooterDragSortListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.ref.WeakReference;

/**
 * One favourites tab of MyCouponOrFavourActivity: a pull-to-refresh list with a load-more footer
 * whose rows can be dragged into a new order while sorting is on. The host activity is the
 * DataRequestCallback that loads the data into the adapter it hands over.
 */
public class DragSortListViewFragment extends pullToRefreshAndLoadAtBottomListFragment {

    WeakReference<Activity> callbackRef;
    DragSortAdapter adapter;
    FooterDragSortListView lvStore;
    PtrFrameLayout ptrFrame;
    /**
     * The "no data" text, when the layout has one.
     */
    TextView mNoData;
    /**
     * True while a requested list has not arrived; no pull-to-refresh starts meanwhile.
     */
    boolean loading = false;
    /**
     * True while rows can be dragged; taps and long presses then do nothing.
     */
    boolean sorting = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_darg_sort_list, container, false);
        callbackRef = new WeakReference<>(getActivity());
        ButterKnife.bind(this, v);

        DragSortController controller = new DragSortController(lvStore);
        controller.setDragHandleId(R.id.drag_handle);
        controller.setDragInitMode(DragSortController.ON_DOWN);
        lvStore.setFloatViewManager(controller);
        lvStore.setOnTouchListener(controller);
        lvStore.setDropListener(new ItemMoveListener(this));
        lvStore.setDragEnabled(sorting);
        lvStore.setDivider(null);
        lvStore.setListViewFooter(new DragSortLoadMoreHandler(this));

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        ptrFrame.setHeaderView(header);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new FragmentPtrHandler(this));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showList();
    }

    /**
     * May come before the view exists; the list is then filled from onActivityCreated.
     */
    public void setAdapter(DragSortAdapter adapter) {
        this.adapter = adapter;
        showList();
    }

    /**
     * Puts the adapter in the list and asks the host for the data, once both exist.
     */
    private void showList() {
        if (lvStore == null || adapter == null) {
            return;
        }
        lvStore.setAdapter(adapter);
        adapter.setDragEnabled(sorting);
        if (callbackRef != null) {
            loading = true;
            ((DataRequestCallback) callbackRef.get()).getRequest();
        }
    }

    public void setSortEnabled(boolean enabled) {
        sorting = enabled;
        if (lvStore != null) {
            lvStore.setDragEnabled(enabled);
        }
        if (adapter != null) {
            adapter.setDragEnabled(enabled);
        }
    }

    /**
     * false closes the pull-to-refresh header.
     */
    void setRefreshing(boolean refreshing) {
        loading = refreshing;
        if (!refreshing && ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }

    @Override
    public void OnListItemClick(int position) {
        if (!sorting && callbackRef != null) {
            ((DataRequestCallback) callbackRef.get()).onResult(position);
        }
    }

    /**
     * A long press asks the host to delete the row; it is left unconsumed while sorting.
     */
    @Override
    public boolean OnListItemLongClick(int position) {
        if (sorting) {
            return false;
        }
        if (callbackRef != null) {
            ((DataRequestCallback) callbackRef.get()).onError(position);
        }
        return true;
    }

    @Override
    public void setNoDataVisibility(int visibility) {
        if (mNoData != null) {
            mNoData.setVisibility(visibility);
        }
    }

    @Override
    public void resetList() {
        if (lvStore != null) {
            lvStore.resetFooterDelayed();
        }
    }

    @Override
    public void stopRefresh() {
        setRefreshing(false);
    }

    @Override
    public void startRefresh() {
        if (ptrFrame != null) {
            ptrFrame.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callbackRef = null;
    }
}
