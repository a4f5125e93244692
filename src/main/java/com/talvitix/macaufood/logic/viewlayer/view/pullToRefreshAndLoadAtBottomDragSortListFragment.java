package com.talvitix.macaufood.logic.viewlayer.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Drag-sort variant of the list fragment. Its state lives in its own fields with a "2" suffix, and
 * the methods here read only those fields, not the parent's private ones.
 */
public class pullToRefreshAndLoadAtBottomDragSortListFragment extends pullToRefreshAndLoadAtBottomListFragment{
    WeakReference<Context> contextRef2;
    private Context context9;
    private WeakReference<Activity> activityRef2;
    private List dataList2;
    ArrayAdapter adapter2;

    private View rootView2;
    //pager index to load data
    private int page2 = 1;

    //refresh icon
    private boolean refreshEnabled2=true;

    //footer icon
    private boolean footerEnabled2=true;

    private boolean moreEnabled=false;

    //extraEnabled
    private boolean extraEnabled2=false;

    public int position2 = 0;

    //dragsort
    private DragSortListView.DropListener dropListener;



    //view
    FooterDragSortListView lvStore;

    LinearLayout loadingContainer;

    PtrFrameLayout ptrFrame;

    private DragSortController dragController;

    /**
     * Every constructor creates the drop listener, so setupDragSort always has one to register.
     */
    public pullToRefreshAndLoadAtBottomDragSortListFragment() {
        super();
        dropListener=new DragSortListener(this);
    }



    /**
     * Called from every onResume, so the controller is rebuilt on each resume. lvStore must
     * already be set by onCreateView, or the calls on it throw.
     */
    private void setupDragSort() {

        // init drag controller
        dragController = new DragSortController(lvStore);

        // set drag handle
        dragController.setDragHandleId(R.id.drag_handle);

        dragController.setSortEnabled(true);

        dragController.setDragInitMode(DragSortController.ON_DOWN);

        // One controller is both the float-view manager and the touch listener, so both roles
        // share its drag state.
        lvStore.setFloatViewManager(dragController);

        // when touched, send to drag controller
        lvStore.setOnTouchListener(dragController);

        // register listeners
        lvStore.setDropListener(dropListener);
        lvStore.setDragEnabled(true);
    }

    private void setupFooter2() {

        // Only reached when footerEnabled2 is set. A new LoadMoreHandler is created on every call.
        lvStore.setListViewFooter(new LoadMoreHandler(this));

    }

    /**
     * Runs from onActivityCreated and from setArrayAdapter. It does nothing until both the list
     * view and an adapter exist, and each run that passes may send another data request.
     */
    private void initList2() {
        if (lvStore != null && adapter2 != null) {


            lvStore.setAdapter(adapter2);
            lvStore.setDivider(null);



            // init pull-to-refresh
            if (refreshEnabled2) {
                final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context9);
                header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
                header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
                header.setLastUpdateTimeKey("HH:mm");
                ptrFrame.setHeaderView(header);
                ptrFrame.disableWhenHorizontalMove(true);
                ptrFrame.addPtrUIHandler(header);
                ptrFrame.setPtrHandler(new PullToRefreshHandler(this));



                page2 = 1;
                if (activityRef2 != null) {
                    ((BaseActivity) activityRef2.get()).showLoadingDialog(activityRef2.get());
                    ((DataRequestCallback) activityRef2.get()).getRequest();
                }
            } else {
                // The host activity must implement DataRequestCallback, or this cast throws
                // ClassCastException.
                if (contextRef2 != null) {
                    ((DataRequestCallback) contextRef2.get()).getRequest();
                }
            }

            if (footerEnabled2) {
                setupFooter2();
            }
        }
    }

    /**
     * Sends the tapped row position to the host's onResult. Does nothing once onDestroyView has
     * cleared contextRef2.
     */
    @Override
    @OnItemClick(R.id.lv_store)
    public void OnListItemClick(int position) {

        if (contextRef2 != null) {
            ((DataRequestCallback) contextRef2.get()).onResult(position);
        }

    }

    /**
     * A long press goes to the host's onError. Returning true consumes it, so no item click
     * follows.
     */
    @Override
    @OnItemLongClick(R.id.lv_store)
    public boolean OnListItemLongClick(int position) {

        if (contextRef2 != null) {
            ((DataRequestCallback) contextRef2.get()).onError(position);
        }
        return   true;
    }



    @Override
    public  void resetList(){
        if (lvStore != null) {

            lvStore.resetFooterDelayed();
        }
    }




    /**
     * Does nothing once the view is destroyed, because ptrFrame is then null.
     */
    @Override
    public void stopRefresh() {
        if (ptrFrame != null) {
            this.ptrFrame.refreshComplete();
        }

    }

    /**
     * There is no null check here, so call this only while the view exists.
     */
    @Override
    public void scrollToTop(){
        lvStore.smoothScrollToPosition(0);
    }

    @Override
    public void startRefresh(){

        if (ptrFrame != null) {
            this.ptrFrame.autoRefresh();
        }

    }

    /**
     * The host must be both a BaseActivity and a DataRequestCallback.
     */
    @Override
    public void reloadData(){
        if (activityRef2 != null) {
            ((BaseActivity) activityRef2.get()).showLoadingDialog(activityRef2.get());
            ((DataRequestCallback) activityRef2.get()).getRequest();

        }

    }

    @Override
    public  void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initList2();

    }

    /**
     * Does not call the parent's onCreateView or ButterKnife.bind. Views are looked up by id
     * instead.
     */
    @Nullable
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v=inflateView(inflater,container,savedInstanceState,R.layout.fragment_darg_sort_list);
        // Both weak references point to the same activity, captured once here.
        context9=getActivity();
        contextRef2=new WeakReference<Context>(context9);
        activityRef2= new WeakReference<Activity>(getActivity());

        ptrFrame = (PtrFrameLayout) v.findViewById(R.id.ptr_frame);


        lvStore = (FooterDragSortListView) v.findViewById(R.id.lv_store);



        return  v;

    }

    /**
     * ptrFrame and lvStore must still be set here. They are dropped afterwards so the fragment
     * does not keep the destroyed views alive.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ptrFrame.refreshComplete();
        lvStore.resetFooterDelayed();

        activityRef2 = null;
        contextRef2 = null;
        ptrFrame = null;
        lvStore = null;

    }

    @Override
    public  void onPause()
    {
        super.onPause();
        // This page name must match the one in onResume so start and end events pair up.
        MobclickAgent.onPageEnd("pullToRefresh");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Drag sort is wired here, after the view exists, and again on every resume.
        setupDragSort();
        MobclickAgent.onPageStart("pullToRefresh");
    }


    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState, int layout) {

        rootView2=inflater.inflate(layout,container,false);

        return rootView2;
    }


    /**
     * May be called before the view exists. initList2 then returns early and runs fully from
     * onActivityCreated.
     */
    public void setArrayAdapter(ArrayAdapter adapter){

        adapter2 = adapter;
        initList2();

    }



    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
        adapt){
        super();
        dropListener=new DragSortListener(this);
        dataList2=dataList;
        adapter2=adapt;
    }

    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled1){
        super();
        dropListener=new DragSortListener(this);
        dataList2=dataList;
        adapter2 =adapt;
        refreshEnabled2=refreshEnabled1;

    }

    /**
     * The extraEnabled2 argument is stored in moreEnabled, not in the field of the same name.
     */
    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled1, boolean	 footerEnabled2, boolean	 extraEnabled2){
        super();
        dropListener=new DragSortListener(this);
        dataList2=dataList;
        adapter2 =adapt;
        refreshEnabled2=refreshEnabled1;
        this.footerEnabled2=footerEnabled2;
        moreEnabled=extraEnabled2;
    }

    /**
     * Only hasExtra sets the extraEnabled2 field.
     */
    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled1, boolean	 footerEnabled2, boolean	 extraEnabled2, boolean hasExtra){
        super();
        dropListener=new DragSortListener(this);
        dataList2=dataList;
        adapter2 =adapt;
        refreshEnabled2=refreshEnabled1;
        this.footerEnabled2=footerEnabled2;
        moreEnabled=extraEnabled2;
        this.extraEnabled2=hasExtra;
    }
}
