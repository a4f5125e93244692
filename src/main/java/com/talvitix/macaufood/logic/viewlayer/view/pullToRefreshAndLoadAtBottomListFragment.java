/*
 * Fragment that shows a list with pull-to-refresh and a load-more footer, and leaves the fetching
 * of data to its host activity. onCreateView inflates one of two layouts and binds the views with
 * ButterKnife. onActivityCreated and setAdapter then run initList, which applies the optional
 * title, attaches the adapter, installs the refresh header and handler, requests data through the
 * activity's DataRequestCallback and installs the footer. Row taps and long presses go back to the
 * activity as positions. onDestroyView drops the views and activity references, so the
 * null-checked methods then do nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.adapter.FoodSearchAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.ListBaseAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice.AlarmTipFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.ref.WeakReference;
import java.util.List;

public class pullToRefreshAndLoadAtBottomListFragment extends Fragment{
    private final static String TAG = "ListFragment";
    private final static String LOG_PREFIX =  "ListFragment : ";
    /**
     * Weak reference to the host activity. It serves the dialog-free data request and click
     * forwarding, and acts as the live-view check in setNoDataVisibility.
     */
    WeakReference<Context> contextRef;
    private Context context;
    private WeakReference<Activity> activityRef;
    private List dataList;
    private ListBaseAdapter adapter;

    private View rootView;
    //pager index to load data
    private int page = 1;

    //refresh icon
    private boolean refreshEnabled=true;

    //footer icon
    private boolean footerEnabled=true;


    //extraEnabled
    private boolean extraEnabled=false;

    public int position = 0;



    //view
    @Bind(R.id.lv_store)
    FooterListView lvStore;

    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_no_data)
    TextView mNoData;

    /**
     * Empty means no title, and then initList leaves tv_title and toolbar as they are. It must not
     * be null, since initList calls isEmpty on it.
     */
    private String title="";

    //use the pull-to-refresh layout instead of the titled one
    private boolean useAltLayout=false;

    public pullToRefreshAndLoadAtBottomListFragment() {
        super();

    }


    private void setupFooter() {

        // Passes a new CouponDataListener for this fragment to the list's footer. initList calls
        // this only when footerEnabled is set.
        lvStore.setListViewFooter(new CouponDataListener(this));

    }

    /**
     * Runs from onActivityCreated and from setAdapter. A non-empty title is applied only once
     * tv_title and toolbar are bound.
     */
    private void initList() {

        if (!title.isEmpty() && tv_title != null && toolbar != null)
        {
            tv_title.setText(title);
            toolbar.setVisibility(View.VISIBLE);
        }


        // Both must be set. If setAdapter runs before onCreateView, lvStore is still null, so this
        // setup waits for onActivityCreated.
        if (lvStore != null && adapter != null) {
            lvStore.setAdapter(adapter);
            lvStore.setDivider(null);



            // init pull-to-refresh
            if (refreshEnabled) {
                final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
                // Adds 15 dp of top padding in pixels; -1 and -2 are MATCH_PARENT width and
                // WRAP_CONTENT height. Horizontal moves do not start a pull, and the header also
                // acts as a UI handler so it follows the refresh states.
                header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
                header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
                header.setLastUpdateTimeKey("HH:mm");
                ptrFrame.setHeaderView(header);
                ptrFrame.disableWhenHorizontalMove(true);
                ptrFrame.addPtrUIHandler(header);
                ptrFrame.setPtrHandler(new PtrRefreshHandler(this));
                // page goes back to 1 and the first load shows the loading dialog. The activity
                // must be both a BaseActivity and a DataRequestCallback, or the casts throw.
                page = 1;
                if (activityRef != null) {
                    ((BaseActivity) activityRef.get()).showLoadingDialog(activityRef.get());
                    ((DataRequestCallback) activityRef.get()).getRequest();
                }
            } else {
                if (contextRef != null) {
                    ((DataRequestCallback) contextRef.get()).getRequest();
                }
            }

            if (footerEnabled) {
                setupFooter();
            }
        }
    }

    @OnItemClick(R.id.lv_store)
    public void OnListItemClick(int position) {

        // Forwards the row position to the host's onResult. Does nothing once onDestroyView has
        // cleared contextRef.
        if (contextRef != null) {
            ((DataRequestCallback) contextRef.get()).onResult(position);
        }

    }

    @OnItemLongClick(R.id.lv_store)
    public boolean OnListItemLongClick(int position) {

        // The long press goes to onError with the position. Returning true consumes it, so no
        // ordinary click follows.
        if (contextRef != null) {
            ((DataRequestCallback) contextRef.get()).onError(position);
        }
        return   true;
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. It is skipped when the
     * view is gone or not yet bound.
     */
    public  void setNoDataVisibility(int visibility){
        if(contextRef!=null && mNoData!=null) {

            mNoData.setVisibility(visibility);
        }
    }


    @OnClick(R.id.iv_back)
    public  void iv_backClick(){
        // Swaps the content of the activity's R.id.fl container for a new AlarmTipFragment. No
        // back-stack entry is added, so Back does not return to this fragment.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl, new AlarmTipFragment());
        transaction.commit();

    }

    public  void resetList(){
        if (lvStore != null) {

            lvStore.resetFooterDelayed();
        }
    }




    public void stopRefresh() {
        if (ptrFrame != null) {
            this.ptrFrame.refreshComplete();
        }

    }

    public void scrollToTop(){
        // lvStore is not null-checked here, so call this only while the view exists.
        lvStore.smoothScrollToPosition(0);
    }

    public void startRefresh(){

        if (ptrFrame != null) {
            // Starts the refresh as if pulled, which runs the PtrRefreshHandler set in initList.
            this.ptrFrame.autoRefresh();
        }

    }

    public void reloadData(){
        // Shows the loading dialog and requests data again, without resetting page.
        if (activityRef != null) {
            ((BaseActivity) activityRef.get()).showLoadingDialog(activityRef.get());
            ((DataRequestCallback) activityRef.get()).getRequest();


        }

    }

    @Override
    public  void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        initList();

    }

    @Nullable
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View v;
        // useAltLayout picks the pull2refresh layout. The default layout also has tv_title found
        // by hand, and bind then sets it again. Either layout must contain every id the binder
        // requires, or bind throws.
        if (useAltLayout)
        {
            v=inflateView(inflater,container,savedInstanceState,R.layout.fragment_pull2refresh_list);

        }
        else
        {
            v=inflateView(inflater,container,savedInstanceState,R.layout.fragment_nearbystore_list);
            tv_title =(TextView) v.findViewById(R.id.tv_title);
        }
        // The references are set, and bind runs, before the view is returned, so all of them are
        // ready when onActivityCreated calls initList.
        context=getActivity();
        contextRef=new WeakReference<Context>(context);
        activityRef= new WeakReference<Activity>(getActivity());

        ButterKnife.bind(this, v);

        return  v;

    }

    @Override
    public void onDestroyView()
    {
        // ButterKnife.unbind also clears toolbar, tv_title and mNoData. After this,
        // setNoDataVisibility and the click handlers skip their work through their null checks.
        super.onDestroyView();

        activityRef = null;
        contextRef = null;
        ptrFrame = null;
        lvStore = null;
        ButterKnife.unbind(this);

    }

    @Override
    public  void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("pullToRefresh");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("pullToRefresh");
    }


    public View inflateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState, int layout) {

        // Inflates without attaching, since the fragment manager adds the returned view to the
        // container. The drag-sort subclass overrides this method.
        rootView=inflater.inflate(layout,container,false);

        return rootView;
    }




    /**
     * Stores the adapter and runs initList. Once the view exists, every call repeats the full
     * setup and another data request.
     */
    public void setAdapter(ListBaseAdapter adapter){

        this.adapter = adapter;
        initList();

    }

    /**
     * Keeps the defaults: refresh and footer on, the titled default layout, and no title.
     */
    public  pullToRefreshAndLoadAtBottomListFragment(List dataList, ListBaseAdapter
        adapt){
        super();
        this.dataList=dataList;
        this.adapter=adapt;
    }
    /**
     * The FoodSearchAdapter goes into the ListBaseAdapter field and is used like any other adapter
     * here.
     */
    public  pullToRefreshAndLoadAtBottomListFragment(List<String> dataList, FoodSearchAdapter
            adapt){
        super();
        this.dataList=dataList;
        this.adapter=adapt;
    }

    public  pullToRefreshAndLoadAtBottomListFragment(List dataList, ListBaseAdapter
            adapt, boolean	 refreshEnabled){
        // Only refresh is chosen; the footer stays on.
        super();
        this.dataList=dataList;
        this.adapter=adapt;
        this.refreshEnabled=refreshEnabled;

    }

    /**
     * extraEnabled picks the pull2refresh layout through useAltLayout; the extraEnabled field
     * stays false.
     */
    public  pullToRefreshAndLoadAtBottomListFragment(List dataList, ListBaseAdapter
            adapt, boolean	 refreshEnabled, boolean	 footerEnabled, boolean	 extraEnabled){
        super();

        this.dataList=dataList;
        this.adapter=adapt;
        this.refreshEnabled=refreshEnabled;
        this.footerEnabled=footerEnabled;
        this.useAltLayout=extraEnabled;
    }

    /**
     * Same as the five-argument form, plus a title that initList shows when it is non-empty.
     */
    public  pullToRefreshAndLoadAtBottomListFragment(List dataList, ListBaseAdapter
            adapt, boolean	 refreshEnabled, boolean	 footerEnabled, boolean	 extraEnabled, String title){
        super();

        this.dataList=dataList;
        this.adapter=adapt;
        this.refreshEnabled=refreshEnabled;
        this.footerEnabled=footerEnabled;
        this.useAltLayout=extraEnabled;
        this.title = title;
    }

    /**
     * Only this form sets the extraEnabled field, from hasExtra.
     */
    public  pullToRefreshAndLoadAtBottomListFragment(List dataList, ListBaseAdapter
            adapt, boolean	 refreshEnabled, boolean	 footerEnabled, boolean	 extraEnabled, boolean hasExtra){
        super();

        this.dataList=dataList;
        this.adapter=adapt;
        this.refreshEnabled=refreshEnabled;
        this.footerEnabled=footerEnabled;
        this.useAltLayout=extraEnabled;
        this.extraEnabled=hasExtra;
    }
}
