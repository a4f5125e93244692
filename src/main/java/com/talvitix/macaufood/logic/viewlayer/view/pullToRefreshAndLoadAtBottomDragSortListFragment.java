/*
 * List fragment whose rows can be reordered by dragging, built on the pull-to-refresh list
 * fragment. onCreateView inflates the drag-sort layout and finds the frame and list by id.
 * onActivityCreated and later setArrayAdapter run initList, which attaches the adapter, installs
 * the refresh header and handler, asks the host activity for data and installs the load-more
 * footer. onResume rebuilds the drag controller each time. onDestroyView ends any refresh and
 * clears the views and host references, so the null-checked methods then do nothing.
 */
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
 * Drag-sort variant of the list fragment. Its state lives in its own fields, named like the
 * parent's private ones (hostRef stands for the parent's contextRef), and the methods here read
 * only those fields, not the parent's.
 */
public class pullToRefreshAndLoadAtBottomDragSortListFragment extends pullToRefreshAndLoadAtBottomListFragment{
    /**
     * Weak reference to the host activity. It is used for the dialog-free data request and for
     * forwarding row clicks, and is cleared in onDestroyView.
     */
    WeakReference<Context> hostRef;
    private Context context;
    private WeakReference<Activity> activityRef;
    private List dataList;
    /**
     * Set by the constructors or setArrayAdapter. initList does nothing until both this and
     * lvStore are non-null.
     */
    ArrayAdapter adapter;

    private View rootView;
    //pager index to load data
    private int page = 1;

    //refresh icon
    private boolean refreshEnabled=true;

    //footer icon
    private boolean footerEnabled=true;

    private boolean moreEnabled=false;

    //extraEnabled
    private boolean extraEnabled=false;

    public int position2 = 0;

    //dragsort
    private DragSortListView.DropListener dropListener;



    //view
    FooterDragSortListView lvStore;

    LinearLayout loadingContainer;

    PtrFrameLayout ptrFrame;

    /**
     * Replaced by a new instance on every onResume, through setupDragSort.
     */
    private DragSortController dragController;

    /**
     * Each constructor builds dropListener, because setupDragSort hands it to the list.
     * refreshEnabled and footerEnabled keep their true defaults here.
     */
    public pullToRefreshAndLoadAtBottomDragSortListFragment() {
        super();
        dropListener=new DragSortListener(this);
    }



    /**
     * Needs lvStore, so it can only run after onCreateView. The controller serves as both float
     * view manager and touch listener: a touch on the drag_handle view starts a drag on finger
     * down (ON_DOWN), and the drop is reported to dropListener.
     */
    private void setupDragSort() {

        // init drag controller
        dragController = new DragSortController(lvStore);

        // set drag handle
        dragController.setDragHandleId(R.id.drag_handle);

        dragController.setSortEnabled(true);

        dragController.setDragInitMode(DragSortController.ON_DOWN);

        lvStore.setFloatViewManager(dragController);

        // when touched, send to drag controller
        lvStore.setOnTouchListener(dragController);

        // register listeners
        lvStore.setDropListener(dropListener);
        lvStore.setDragEnabled(true);
    }

    private void setupFooter() {

        // Only reached when footerEnabled is set. A new LoadMoreHandler is created on every call.
        lvStore.setListViewFooter(new LoadMoreHandler(this));

    }

    /**
     * Until lvStore and adapter are both set this does nothing; once they are, every call repeats
     * the whole setup, including a new header and another data request. The host activity must be
     * both a BaseActivity and a DataRequestCallback, or the casts throw ClassCastException.
     */
    private void initList() {
        if (lvStore != null && adapter != null) {


            lvStore.setAdapter(adapter);
            lvStore.setDivider(null);



            // init pull-to-refresh
            if (refreshEnabled) {
                final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
                // Adds 15 dp of top padding, converted to pixels for the screen. The -1 and -2 are
                // MATCH_PARENT width and WRAP_CONTENT height.
                header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
                header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
                header.setLastUpdateTimeKey("HH:mm");
                ptrFrame.setHeaderView(header);
                // Horizontal moves do not start a pull.
                ptrFrame.disableWhenHorizontalMove(true);
                // The header is both the shown view and a UI handler, so it follows the pull and
                // refresh states.
                ptrFrame.addPtrUIHandler(header);
                ptrFrame.setPtrHandler(new PullToRefreshHandler(this));



                // With refresh on, the first load shows the loading dialog. Without refresh, the
                // else branch requests data with no dialog.
                page = 1;
                if (activityRef != null) {
                    ((BaseActivity) activityRef.get()).showLoadingDialog(activityRef.get());
                    ((DataRequestCallback) activityRef.get()).getRequest();
                }
            } else {
                if (hostRef != null) {
                    ((DataRequestCallback) hostRef.get()).getRequest();
                }
            }

            if (footerEnabled) {
                setupFooter();
            }
        }
    }

    /**
     * Sends the tapped row position to the host's onResult. Does nothing once onDestroyView has
     * cleared hostRef.
     */
    @Override
    @OnItemClick(R.id.lv_store)
    public void OnListItemClick(int position) {

        if (hostRef != null) {
            ((DataRequestCallback) hostRef.get()).onResult(position);
        }

    }

    /**
     * Hands the position to the host's onError and returns true. That marks the long press as
     * consumed, so no ordinary click follows it.
     */
    @Override
    @OnItemLongClick(R.id.lv_store)
    public boolean OnListItemLongClick(int position) {

        if (hostRef != null) {
            ((DataRequestCallback) hostRef.get()).onError(position);
        }
        return   true;
    }



    @Override
    public  void resetList(){
        if (lvStore != null) {

            lvStore.resetFooterDelayed();
        }
    }




    @Override
    public void stopRefresh() {
        if (ptrFrame != null) {
            this.ptrFrame.refreshComplete();
        }

    }

    @Override
    public void scrollToTop(){
        // lvStore is not null-checked here, so call this only while the view exists, between
        // onCreateView and onDestroyView.
        lvStore.smoothScrollToPosition(0);
    }

    @Override
    public void startRefresh(){

        // autoRefresh starts a refresh as if the user had pulled, which runs the
        // PullToRefreshHandler set in initList.
        if (ptrFrame != null) {
            this.ptrFrame.autoRefresh();
        }

    }

    @Override
    public void reloadData(){
        // Same request as the first refreshed load in initList, loading dialog included, but page
        // is not reset.
        if (activityRef != null) {
            ((BaseActivity) activityRef.get()).showLoadingDialog(activityRef.get());
            ((DataRequestCallback) activityRef.get()).getRequest();

        }

    }

    @Override
    public  void onActivityCreated(Bundle savedInstanceState)
    {
        // This runs the parent's own initList on the parent's fields, which this class's
        // onCreateView never binds. The setup that fills this list is the initList call below.
        super.onActivityCreated(savedInstanceState);
        initList();

    }

    @Nullable
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Views are found by id into this class's own fields; the parent's onCreateView and its
        // ButterKnife binding are not called. context and both references all point at the same
        // activity.
        View v=inflateView(inflater,container,savedInstanceState,R.layout.fragment_darg_sort_list);
        context=getActivity();
        hostRef=new WeakReference<Context>(context);
        activityRef= new WeakReference<Activity>(getActivity());

        ptrFrame = (PtrFrameLayout) v.findViewById(R.id.ptr_frame);


        lvStore = (FooterDragSortListView) v.findViewById(R.id.lv_store);



        return  v;

    }

    @Override
    public void onDestroyView()
    {
        // ptrFrame and lvStore are used before they are cleared, so this relies on onCreateView
        // having set them. After the clears, the click, reload and refresh methods skip their work
        // through their null checks.
        super.onDestroyView();
        ptrFrame.refreshComplete();
        lvStore.resetFooterDelayed();

        activityRef = null;
        hostRef = null;
        ptrFrame = null;
        lvStore = null;

    }

    @Override
    public  void onPause()
    {
        super.onPause();
        // Page end here and page start in onResume are reported to Umeng under the same name, so
        // each visit forms a pair.
        MobclickAgent.onPageEnd("pullToRefresh");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so the list gets a new controller each time. lvStore is already
        // set, because onCreateView comes before onResume.
        setupDragSort();
        MobclickAgent.onPageStart("pullToRefresh");
    }


    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState, int layout) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView=inflater.inflate(layout,container,false);

        return rootView;
    }


    /**
     * Before onCreateView the adapter is only stored, and onActivityCreated finishes the setup.
     * After that, the full setup runs again at once.
     */
    public void setArrayAdapter(ArrayAdapter adapter){

        this.adapter = adapter;
        initList();

    }



    /**
     * Refresh and footer keep their true defaults.
     */
    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
        adapt){
        super();
        dropListener=new DragSortListener(this);
        this.dataList=dataList;
        adapter=adapt;
    }

    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled){
        super();
        dropListener=new DragSortListener(this);
        this.dataList=dataList;
        adapter =adapt;
        this.refreshEnabled=refreshEnabled;

    }

    /**
     * The extraEnabled argument is stored in moreEnabled, not in the field of the same name.
     */
    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled, boolean	 footerEnabled, boolean	 extraEnabled){
        super();
        dropListener=new DragSortListener(this);
        this.dataList=dataList;
        adapter =adapt;
        this.refreshEnabled=refreshEnabled;
        this.footerEnabled=footerEnabled;
        moreEnabled=extraEnabled;
    }

    /**
     * Only hasExtra sets the extraEnabled field.
     */
    public  pullToRefreshAndLoadAtBottomDragSortListFragment(List dataList, ArrayAdapter
            adapt, boolean	 refreshEnabled, boolean	 footerEnabled, boolean	 extraEnabled, boolean hasExtra){
        super();
        dropListener=new DragSortListener(this);
        this.dataList=dataList;
        adapter =adapt;
        this.refreshEnabled=refreshEnabled;
        this.footerEnabled=footerEnabled;
        moreEnabled=extraEnabled;
        this.extraEnabled=hasExtra;
    }
}
