/*
 * Screen for browsing nearby stores as a list page or a map page in a pager that can't be swiped,
 * with a filter banner whose buttons open popup menus for nearby distance or category, food type
 * and service. The filter values kept in fields (typeId, sortId, searchRadius, categoryId,
 * serverId) are all passed to the list fragment's applyFilter on every loadStores call, and list
 * data sent back under "action_list_data" is forwarded to the map fragment. Popups are built on
 * the first click and reused afterwards, with the food type and service menus sharing one popup
 * whose contents fillSubMenu swaps by mode. onCreate must bind views and set context before
 * building the pager and popups.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.SearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby.AMapFragment;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby.StoreNearByListFragment;
import com.talvitix.macaufood.logic.viewlayer.view.NOScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreNearByActivity extends BaseActivity{
    /**
     * Butterknife UI 绑定
     */
    @Bind(R.id.et_search)EditText etSearch;//搜索
    @Bind(R.id.iv_home_tips)ImageView ivLocation;//地图，列表视图链接图标

    @Bind(R.id.toolbar)RelativeLayout toolbar;//顶部标题栏
    @Bind(R.id.pager)NOScrollViewPager pager;//地图，列表视图
    @Bind(R.id.tv_nearby)TextView tvNearby;//附近
    @Bind(R.id.iv_nearby)ImageView ivNearby;//附近图标
    @Bind(R.id.rl_near)RelativeLayout rlNear;//附近按钮
    @Bind(R.id.tv_meal) TextView tvMeal;//餐类型按钮
    @Bind(R.id.iv_foodCat)ImageView ivFoodCat;//餐类型图标
    @Bind(R.id.rl_foodType)RelativeLayout rlFoodType;//用餐类型按钮
    @Bind(R.id.tv_server)TextView tvServer;//服务
    @Bind(R.id.iv_server)ImageView ivServer;//服务图标
    @Bind(R.id.rl_server)RelativeLayout rlServer;//服务按钮
    @Bind(R.id.ll_banner)LinearLayout llBanner;//导航
    @Bind(R.id.shadow)View shadow;//阴影背景


    private StoreNearByListFragment listFragment;//商家列表视图
    private AMapFragment mapFragment;//地图视图
    /**
     * Page 0 is the list and page 1 the map, in the order initView adds them; OnLocationClick
     * depends on the map being at index 1.
     */
    List<Fragment> fragments;//视图列表

    private ViewGroup viewGroup;
    private Context context;//上下文
    /**
     * Stays null until showNearMenu builds it; toggleNearPopup only acts once it is non-null.
     */
    PopupWindow nearPopup;//附近项目列表布局
    private LinearLayout nearMenuView;//附近项目列表菜单视图
    private ListView nearLeftList;//分类视图
    private ListView nearRightList;//子分类视图
    private ListView menuList;//服务/餐类型列表视图
    private LinearLayout popMenuView;//服务/餐类型菜单布局
    private Matrix rotateMatrix = new Matrix();//导航图标旋转矩阵
    /**
     * Built on the first food type or service click and then shared by both menus; fillSubMenu
     * refills its one list for the current mode.
     */
    PopupWindow categoryPopup;//服务/餐类型列表布局

    PopupMenuAdapter nearLeftAdapter;//左边分类列表适配器
    PopupMenuAdapter nearRightAdapter;//右边分类列表适配器
    PopupMenuAdapter poplistAdapter;//服务/餐类型列表适配器

    ArrayList<String> subItems;//子分类项目
    ArrayList<String> subMenuItems;//服务/餐类型列表项目
    List<ConfigResponse.ArrEntity.FirstEntity> firstEntities;// 附近分类列表
    ArrayList<Map<String,String>> storeItems;

    int listIndex = 0;
    int nearMenuIndex = 0;//左分类列表索引
    /**
     * -1 means no option chosen yet; toggleNearPopup restores the right list's selection only when
     * this is not -1.
     */
    int nearSelectedPos = -1;//右边子分类选中项索引
    int foodTypePos = 0;//餐类型索引
    int serverPos = 0;//服务项索引
    /**
     * The two click handlers set exactly one of these true before opening the popup, so
     * fillSubMenu knows which list to fill; if both are false it fills nothing.
     */
    boolean foodCatMode = false;//餐类型点击事件状态
    boolean serverMode = false;//服务点击事件状态
    private boolean locationMode = false;//用户点击“地图（列表）链接”图标的开关状态；
    boolean distanceSort = false;//距离排序
    int sortId = -1;//排序类型
    /**
     * -2 means no radius. The nearby menu sets a chosen radius, reloadStores sets 3000 for a
     * search, and leaving search mode puts -2 back.
     */
    int searchRadius = -2;//搜索半径默认-2
    /**
     * These ids, with sortId and searchRadius, are sent unchanged to applyFilter on every
     * loadStores call.
     */
    String categoryId = "-1";//子类别筛选ID
    String serverId = "-1";//服务类型ID
    String typeId = "-1";//餐类型ID

    /**
     * Saved by loadStores whenever pageSize is 50, so reloadStores can repeat the last search.
     */
    private String searchText = "";//搜索关键字
    private String searchTag = "";//标签搜索参数
    boolean searchMode = false;//搜索模式
    /**
     * While true, OnLocationClick refuses to switch to the map and shows a no data toast.
     */
    public boolean noDataFlag = false;//无结果标签
    /**
     * One listener object is shared by both popups and is attached to each only when that popup is
     * created.
     */
    PopupWindow.OnDismissListener dismissListener = new PopupDismissListener(this);//菜单消失监听

    @Override
    protected String getActivityName() {
        return null;
    }

    private void initView(){
        etSearch.setHint("         " + getString(R.string.home_search_defaut));
        // With swiping off, the page changes only through OnLocationClick.
        pager.setNoScroll(true);//禁止页面滑动
        listFragment = new StoreNearByListFragment();
        mapFragment = new AMapFragment(false);
        fragments = new ArrayList<>();
        fragments.add(listFragment);
        fragments.add(mapFragment);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(this,getSupportFragmentManager());//创建视图适配器
        pager.setAdapter(fragmentTabAdapter);//设置适配器
        // A limit of 2 with two pages keeps both fragments alive, so mapFragment can receive list
        // data through setListData while the list page is shown.
        pager.setOffscreenPageLimit(2);//设置缓存数目
    }

    private void initPopupMenus() {
        // Inflated with no parent because the layout is only used as popup content.
        nearMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.nearbypoplistmenu, null);//加载附近列表菜单布局
        nearLeftList = (ListView) nearMenuView.findViewById(R.id.lv_menu_left);//取得左边列表
        nearLeftList.setDivider(new ColorDrawable(getResources().getColor(R.color.menu_bg)));//设置项之间的分割颜色
        nearLeftList.setDividerHeight(2);//设置项之间的分割颜色高度
        nearRightList = (ListView) nearMenuView.findViewById(R.id.lv_menu_right);//获取右边列表
        nearRightList.setDividerHeight(-1);

        popMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.poplistmenu, null);//加载服务列表菜单布局
        menuList = (ListView) popMenuView.findViewById(R.id.lv_menu);//取得列表
        menuList.setDividerHeight(-1);

        subMenuItems = new ArrayList<>();
        storeItems = new ArrayList<>();
        // The adapter holds the subMenuItems list object itself; fillSubMenu clears and refills
        // that same list in place, so it must not be replaced by a new list.
        poplistAdapter = new PopupMenuAdapter(context,subMenuItems,"sub",0);//创建列表适配器
        menuList.setAdapter(poplistAdapter);//将适配器关联到菜单列表
    }

    private void initToolbar(){
        // From KitKat on, the layout flags let the content draw behind the status bar.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//版本适配
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        toolBar.setBackgroundColor(getResources().getColor(R.color.set_tv));
        toolBar.setNavigationIcon(R.mipmap.back);
        toolBar.setNavigationOnClickListener(new StoreNearByBackClickListener(this));

    }

    /**
     * 显示或隐藏附近的筛选布局
     */
    private boolean toggleNearPopup() {
        // Returns true when an existing popup was dismissed or shown again, and false only when
        // nearPopup has not been built, which tells showNearMenu to build it.
        if(null != nearPopup && nearPopup.isShowing()){//如果已弹出列表
            nearPopup.dismiss();//消失
            return true;//返回true
        }else if(nearPopup != null && !nearPopup.isShowing()){//如果未显示弹出列表
            nearPopup.update();//更新
            if(-1 != nearSelectedPos){//上次选择项不为初始值
                // Replays a click on the remembered left category so its item listener runs again
                // before the right adapter's selected index is restored.
                nearLeftList.performItemClick(nearLeftList, nearMenuIndex ,nearLeftAdapter.getItemId(nearMenuIndex));
                nearRightAdapter.selectedIndex = nearSelectedPos;
                nearRightAdapter.notifyDataSetChanged();
            }
            // From Android N the popup is placed by absolute position instead: with the banner's
            // top at y = 300 px and height 120 px, the popup's top goes to 300 + 120 + 2 = 422.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                nearPopup.showAsDropDown(llBanner, 0, 2);//显示在filterBanner下面2pd
            }else{
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);//获取filterBanner的屏幕位置
                int x = location[0];//屏幕位置X坐标
                int y = location[1];//屏幕位置Y坐标
                nearPopup.showAtLocation(llBanner,Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);//显示在filterBanner的底部
            }
            return true;

        }

        // Reached only when nearPopup is null.
        return false;
    }

    /**
     * 图片旋转得位图
     * @return (Bitmap)rotationPic: 旋转后的图片
     */
    private Bitmap createArrowBitmap(){
        BitmapDrawable arrowImg = (BitmapDrawable) getResources().getDrawable(R.mipmap.triangle);
        Bitmap originalbitmap = arrowImg.getBitmap();//将原图生成位图
        // The shared matrix is set again on each call, so repeated calls always give the same 180
        // degree turn rather than adding up.
        rotateMatrix.setRotate(180);//设置旋转角度
        // A new bitmap is made on every call, flipping the triangle arrow to point the other way.
        Bitmap rotationPic = Bitmap.createBitmap(originalbitmap,0,0,originalbitmap.getWidth(),originalbitmap.getHeight(),rotateMatrix,true);//旋转后效果图
        return rotationPic;
    }

    /**
     * 显示或隐藏服务/餐类型的筛选布局
     */
    private void toggleFoodTypePopup() {
        // A second tap on either the food type or the service button while the shared popup is
        // showing just closes it.
        if(null != categoryPopup && categoryPopup.isShowing()){
            categoryPopup.dismiss();
            return;
        }
        // On later opens the popup is reused; its list is refilled for the current mode first, so
        // switching between the two buttons shows the right items.
        if(categoryPopup != null){
            fillSubMenu();
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                categoryPopup.showAsDropDown(llBanner,0,2);//显示在filterBanner下面2pd
            }else{
                int [] location = new int[2];
                llBanner.getLocationOnScreen(location);//获取filterBanner的屏幕位置
                int x = location[0];//屏幕位置X坐标
                int y = location[1];//屏幕位置Y坐标
                categoryPopup.showAtLocation(llBanner,Gravity.NO_GRAVITY,0,y + llBanner.getHeight() + 2);//显示在filterBanner的底部

            }
            categoryPopup.update();
            return;
        }
        fillSubMenu();
        // Integer maths: a real screen height of 1920 px gives 1920 * 2 / 3 = 1280 px.
        int popHeight = DeviceInfoUtil.getRealHeight(this) *2 / 3;//弹出布局高度为屏幕高度的三分之二
        categoryPopup = new PopupWindow(popMenuView,WindowManager.LayoutParams.MATCH_PARENT,popHeight,true);
        // PopupWindow needs a non-null background for outside touches to dismiss it on older
        // platforms.
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        categoryPopup.setFocusable(true);//获取焦点
        categoryPopup.setOutsideTouchable(true);//设置点击边缘可以消失
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            categoryPopup.showAsDropDown(llBanner, 0, 2);//显示在filterBanner下面2pd
        }else{
            int[] location = new int[2];
            llBanner.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            categoryPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() +2);//显示在filterBanner底部
        }
        categoryPopup.update();
        // The dismiss listener is attached once here, on creation; later opens reuse the popup
        // with it already set.
        categoryPopup.setOnDismissListener(dismissListener);
    }

    /**
     * 显示附近的筛选布局
     */
    private boolean showNearMenu() {
        // After the first successful build, every later click is handled by the toggle alone, so
        // the menu data below is read from config only once.
        if(toggleNearPopup()) {
            return true;//已处理点击行为
        }
        ArrayList<String> nearMenuItems = new ArrayList<>();
        // A fresh subItems list is made for each build attempt, and the right adapter is created
        // over it.
        subItems = new ArrayList<>();
        if(MainApp.config != null && MainApp.config.getArr() !=null ){
            firstEntities = MainApp.config.getArr().getFirst();
            if(!ListUtil.isEmpty(firstEntities) ){
                for(int i = 0; i < firstEntities.size();i++){
                    ConfigResponse.ArrEntity.FirstEntity firstEntity = firstEntities.get(i);
                    nearMenuItems.add(firstEntity.getName());
                    // Only the first category's key is checked, so distanceSort becomes true only
                    // when "distance" is the first entry.
                    if(i == 0 && firstEntity.getKey().equals("distance")){
                        distanceSort = true;
                    }
                }
                // The right list starts with the search_near entry, followed by each value of the
                // first category with "米" appended, for example 500 gives "500米".
                subItems.add(getString(R.string.search_near));
                // The right list is always built from the first category, whichever category the
                // left list will later show as selected.
                ConfigResponse.ArrEntity.FirstEntity firstEntity0 = firstEntities.get(0);
                for(Object item : firstEntity0.getList() ){
                    subItems.add(item.toString() + "米");
                }
                nearLeftAdapter = new PopupMenuAdapter(context,nearMenuItems,"f",0);
                nearRightAdapter = new PopupMenuAdapter(context,subItems,"sub",0);
                nearLeftList.setAdapter(nearLeftAdapter);
                nearRightList.setAdapter(nearRightAdapter);
                int popHeight = DeviceInfoUtil.getRealHeight(this)*2/3;
                nearPopup = new PopupWindow(nearMenuView,WindowManager.LayoutParams.MATCH_PARENT,popHeight,true);
                nearPopup.setFocusable(true);
                nearPopup.setOutsideTouchable(true);
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    nearPopup.showAsDropDown(llBanner,0,2);
                }else{
                    int[] location = new int[2];
                    llBanner.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    nearPopup.showAtLocation(llBanner,Gravity.NO_GRAVITY,0,y + llBanner.getHeight() + 2);

                }
                nearPopup.update();
                nearPopup.setOnDismissListener(dismissListener);
                return true;
            }
        }

        // Returned when config, its arr or its first list is missing or empty, so OnNearClick
        // leaves the banner style unchanged.
        return false;
    }

    /**
     * 返回按钮点击事件
     */
    @OnClick(R.id.toolbar)
    public void OnBackClikc() {
        finish();
    }

    /**
     * 搜索按钮点击事件
     */
    @OnClick(R.id.et_search)
    public void OnSearchClick(){
        // Opens search only once the config flag is saved; otherwise it loads config from assets
        // without opening search, so the user has to tap again.
        if (PreferencesUtil.getBoolean(this, MainApp.HAS_SET_CONFIG_KEY,false)){
            Intent intent = new Intent();
            intent.setClass(this,SearchActivity.class);
            startActivity(intent);
        }else{
            MainActivity.loadConfigFromAssets(context,false);
        }
    }

    /**
     * 地图/列表对应图标
     */
    @OnClick(R.id.iv_home_tips)
    public void OnLocationClick() {
        // From the list page the map opens only when noDataFlag is false and the list fragment has
        // merchants; otherwise a toast is shown and the page stays.
        if (1 != pager.getCurrentItem()) {
            if(noDataFlag){
                ToastUtil.showMessageInLong(this, getResources().getString(R.string.no_data));
                return;
            }
            if (ListUtil.isEmpty(listFragment.merchants)) {
                ToastUtil.showMessageInLong(this, getString(R.string.loading));
                return;
            }
            // locationMode flips on every switch and starts false on the list page, so it is true
            // while the map is shown; handleOnReceive uses it to redraw the map only then.
            locationMode = !locationMode;
            ivLocation.setImageResource(R.mipmap.nearby_list);
            pager.setCurrentItem(1, true);
            refreshMap();
        } else {
            locationMode = !locationMode;
            ivLocation.setImageResource(R.mipmap.location_top);//地图
            pager.setCurrentItem(0, true);
        }
    }

    /**
     * 附近按钮点击
     */
    @OnClick(R.id.rl_near)
    public void OnNearClick(){
        // The highlight is applied whenever showNearMenu reports the click handled, which also
        // covers closing an open popup.
        if(showNearMenu()){
            tvNearby.setTextColor(getResources().getColor(R.color.text_enabled));
            ivNearby.setImageBitmap(createArrowBitmap());
            rlNear.setBackgroundColor(getResources().getColor(R.color.menu_bg));
        }
    }

    /***
     * 餐类型按钮点击
     */
    @OnClick(R.id.rl_foodType)
    public void OnFoodCatClick(){
        // The modes must be set before the toggle, because fillSubMenu reads them to pick the food
        // type list.
        foodCatMode = true;
        serverMode = false;
        toggleFoodTypePopup();
        // The highlight is applied even when fillSubMenu returned early because no config was
        // loaded.
        tvMeal.setTextColor(getResources().getColor(R.color.text_enabled));
        ivFoodCat.setImageBitmap(createArrowBitmap());
        rlFoodType.setBackgroundColor(getResources().getColor(R.color.menu_bg));

    }

    /***
     * 服务按钮点击
     */
    @OnClick(R.id.rl_server)
    public void OnServerClick(){
        foodCatMode = false;
        serverMode = true;
        toggleFoodTypePopup();
        tvServer.setTextColor(getResources().getColor(R.color.text_enabled));
        ivServer.setImageBitmap(createArrowBitmap());
        rlServer.setBackgroundColor(getResources().getColor(R.color.menu_bg));

    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // The action registered here must match the one checked in handleOnReceive, and also the
        // extra key read there.
        intentFilter.addAction("action_list_data");
        return intentFilter;
    }

    @Override
    public void handleOnReceive(Intent intent) {
        if(intent.getAction().equals("action_list_data")){
            // The list arrives as a raw serializable ArrayList and is passed to the map fragment
            // as is, even while the list page is showing.
            ArrayList listResponses = (ArrayList) intent.getSerializableExtra("action_list_data");
            mapFragment.setListData(listResponses);//将数据传入地图显示
            if(locationMode){
                refreshMap();
            }

        }
    }

    /**
     * Activity 创建
     * @param savedInstanceState:保存了Activity先前某个状态的Bundle对象；第一次创建为null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby1);
        // Binding must come before initView, which uses pager and etSearch, and context must be
        // set before initPopupMenus inflates with it.
        ButterKnife.bind(this);
        context = this;
        initView();
        initPopupMenus();
        // Must follow initPopupMenus, which creates the three list views that get listeners here.
        bindMenuListeners();
    }

    /**
     * 暂停时关闭定位
     */
    @Override
    protected void onPause() {
        super.onPause();
        MainActivity.stopLocation();
    }

    /**
     * In search mode the last search is repeated with page size 50 and a radius of 3000; otherwise
     * page size 10 is used.
     */
    final void reloadStores(){
        if(searchMode){
            searchRadius = 3000;
            // Passing 50 makes loadStores save the text and tag again and keep searchMode true.
            loadStores(searchText, searchTag, 50);
        }else{
            // Keeps the radius the nearby menu chose (-2 when none).
            loadStores(MainApp.unsetUserId, MainApp.unsetValue, 10);
        }
    }

    /**
     * 填充服务/餐类型菜单数据，无配置时重新加载配置
     */
    private void fillSubMenu(){
        // With no config the list is left unchanged and config is loaded from assets; the popup
        // still shows whatever items it held before.
        if(MainApp.config == null){
            MainActivity.loadConfigFromAssets(this,false);
            return;
        }
        if(serverMode){
            // Entry 0 is the "all" item, so adapter index = config index + 1: three services give
            // four rows, and serverPos 2 selects the second service.
            List<ConfigResponse.ArrEntity.CafeServiceEntity.ListEntity> listEntities = MainApp.config.getArr().getCafe_service().getList();
            subMenuItems.clear();
            subMenuItems.add(getString(R.string.search_all_server));
            for(int i = 0; i < listEntities.size();i++ ){
                subMenuItems.add(listEntities.get(i).getName());//将分类名添加到数据源
            }
            poplistAdapter.selectedIndex = serverPos;
            poplistAdapter.notifyDataSetChanged();
        }else if(foodCatMode){
            List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> listEntities = MainApp.config.getArr().getCafe_type().getList();
            subMenuItems.clear();
            subMenuItems.add(getString(R.string.search_all_foodtype));

            for(int i = 0; i < listEntities.size(); i++ ){
                subMenuItems.add(listEntities.get(i).getName());
            }
            poplistAdapter.selectedIndex = foodTypePos;
            poplistAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定附近菜单的相关点击事件
     */
    private void bindMenuListeners() {
        nearLeftList.setOnItemClickListener(new FilterCategoryItemClickListener(this));//分类项目点击事件
        nearRightList.setOnItemClickListener(new FilterOptionItemClickListener(this));//子分类项目点击事件
        menuList.setOnItemClickListener(new ServiceItemClickListener(this));

    }

    /**
     * 地图-视图更新
     */
    public void refreshMap(){
        // isNearbyMode is cleared before the markers are drawn.
        mapFragment.isNearbyMode = false;
        mapFragment.showMerchantMarkers(false);

    }

    /**
     * 地址对应的网络请求的异步方法
     */
    public void loadStores(String action,String type,int pageSize){
        // The loading dialog is shown before the filter is applied.
        showLoadingDialog(context);
        // A page size of 50 is the only sign of a search: any call with 50 enters search mode and
        // saves action and type, while other sizes leave the saved search unchanged.
        if(pageSize == 50){
            searchTag = type;
            searchText = action;
            searchMode = true;
        }
        listFragment.setPageSize(pageSize);
        // The first argument is always "-1", and the current filter fields are read at call time,
        // so they must be updated before loadStores is called.
        listFragment.applyFilter("-1", typeId, sortId, searchRadius, categoryId, serverId, action,type);
    }


    /**
     * Entering search mode here does not set the radius of 3000; reloadStores does that.
     */
    public void setSearchMode(boolean searchMode) {
        // Leaving search mode drops the search radius of 3000.
        if (this.searchMode && !searchMode) {
            searchRadius = -2;
        }
        this.searchMode = searchMode;
    }

    /**
     * 获取有固定最大值的字符串，超出部分加...
     */
    final void setTruncatedText(String rawText,TextView textView){
        // Weighs the text by character: digits and ASCII letters count 0.5 and every other
        // character counts 1; empty text weighs 0 and is kept.
        String shortName = rawText;
        double nameCount = 0;//文字长度
        for(int i = 0; i < shortName.length();i++){
            char letter = shortName.charAt(i);
            if( (letter >= '0' && letter <= '9') || (letter >= 'a' && letter <= 'z') || (letter >= 'A' && letter <= 'Z')){
                nameCount += 0.5;
            }else {
                nameCount += 1;
            }
        }
        // Text weighing at most 4 is shown whole; for example, eight ASCII letters weigh exactly
        // 4.0 and stay.
        if(4 >= nameCount){//不超出默认最大值

        }else{//若超出最大值，加省略号
            // The cut is by characters, not weight: "ABCDEFGHIJ" weighs 5.0 and becomes "ABCD...".
            // A weight above 4 needs at least five characters, since none weighs more than 1, so
            // substring(0,4) stays in range.
            shortName = shortName.substring(0,4) + "...";
        }
        textView.setText(shortName);
    }
}
