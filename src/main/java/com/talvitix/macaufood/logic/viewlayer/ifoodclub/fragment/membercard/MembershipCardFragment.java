/*
 * Shows a member-card coupon screen. A banner holds a nearby row and a food-type row, and each row
 * opens a drop-down PopupWindow; below it is a container holding a pull-to-refresh coupon list
 * fragment. The menus are filled from MainApp.config. initPopupViews creates their views and
 * adapters once, while the PopupWindow objects are built on the first tap and reused afterwards.
 * Tapping a row shows its popup, styles the row as active, and makes sure the coupon list fragment
 * is added and shown. The mode flags and selected indices are shared with the menu click listeners
 * attached in bindMenuListeners.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.view.PullToRefreshAndLoadAtBottomListFragmentforCoupon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardFragment extends Fragment {
    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard.MembershipCardFragment";
    int couponType;
    PopupWindow nearbyPopup;
    Context context;


    /**
     * search popup menu
     */
    private LinearLayout nearbyMenuView;
    PopupMenuAdapter rightAdapter;
    PopupMenuAdapter leftAdapter;
    /**
     * Both popups use this one listener, so it runs whichever drop-down is closed.
     */
    PopupWindow.OnDismissListener dismissListener = new DropdownDismissListener(this);
    int lastLeftIndex = 0;
    int lastRightIndex = 0;
    ArrayList<String> rightItems;
    @Bind(R.id.llBanner)
    LinearLayout llBanner;

    @Bind(R.id.tv_nearby)
    TextView tvNearby;
    @Bind(R.id.iv_nearby)
    ImageView ivNearby;
    @Bind(R.id.rl_near)
    RelativeLayout rlNear;
    @Bind(R.id.mamber_container)
    FrameLayout mamberContainer;
    List<ConfigResponse.ArrEntity.FirstEntity> firstEntities;
    /**
     * Starts at -1; toggleNearbyPopup applies it as the nearby highlight only when it is not -1.
     */
    int selectedNearIndex = -1;
    /**
     * These flags choose what updateMenuItems fills in. serviceMode is checked first;
     * onFoodCatClick sets foodTypeMode and clears serviceMode.
     */
    boolean foodTypeMode;
    boolean serviceMode;


    /**
     * 顶部搜索相关
     * 美食下方控件
     */
    @Bind(R.id.tv_meal)
    TextView tvMeal;
    @Bind(R.id.rl_foodType)
    RelativeLayout rlFoodType;
    @Bind(R.id.iv_foodCat)
    ImageView ivFoodCat;


    /**
     * menuAdapter uses this exact list. updateMenuItems clears and refills it in place, so it must
     * not be swapped for a new instance.
     */
    ArrayList<String> menuItems;

    private ListView leftListView;
    private ListView rightListView;
    private PopupMenuAdapter menuAdapter;
    PopupWindow foodCatPopup;
    private LinearLayout foodCatMenuView;
    private ListView menuListView;
    int selectedNearPosition = -1;
    String selectedNearId = "-1";
    String selectedFoodCatId = "-1";
    /**
     * Row to highlight in the food-type menu. Row 0 is the "all food types" entry, so config entry
     * k sits at row k+1.
     */
    int selectedCafeTypeIndex = 0;
    int selectedCafeServiceIndex = 0;


    /**
     * Created in initViews, then added to mamber_container under COUPON_FRAGMENT_TAG by onStart or
     * by the first row tap.
     */
    PullToRefreshAndLoadAtBottomListFragmentforCoupon couponListFragment;
    /**
     * onActivityCreated also uses this tag to find and remove a coupon fragment the
     * FragmentManager still holds.
     */
    public static final String COUPON_FRAGMENT_TAG = "PULL_TO_REFRESH_FOR_COUPON";
    private int resumeCount = 0;
    ArrayList<Map<String, String>> rightItemMaps;


    /**
     * Returns true when an existing nearby popup was handled: a showing popup is dismissed, and a
     * hidden one is shown again below llBanner. Returns false only while nearbyPopup is still
     * null, which tells showNearbyPopup to build it.
     */
    private boolean toggleNearbyPopup() {
        if (nearbyPopup != null && nearbyPopup.isShowing()) {
            nearbyPopup.dismiss();
            return true;
        }
        if (nearbyPopup != null && !nearbyPopup.isShowing()) {
            nearbyPopup.update();
            if (-1 != selectedNearIndex) {
                leftListView.performItemClick(leftListView, lastRightIndex, rightAdapter.getItemId(lastRightIndex));
                leftAdapter.selectedIndex = selectedNearIndex;
                leftAdapter.notifyDataSetChanged();
            }
            // Below API 24 the popup is anchored as a drop-down. From API 24 on, it is placed at
            // absolute screen coordinates: the banner's screen y, plus its height, plus 2. Both
            // paths leave the same 2-pixel gap under llBanner.
            if (Build.VERSION.SDK_INT < 24) {
                nearbyPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 适配 android 7.0
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                nearbyPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes any coupon fragment still registered under the tag, so only the new instance
        // from initCouponFragment is later added to mamber_container.
        Fragment lastCouponFragment = getFragmentManager().findFragmentByTag(COUPON_FRAGMENT_TAG);
        //清除缓存
        if (lastCouponFragment != null) {
            getFragmentManager().beginTransaction().remove(lastCouponFragment).commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context must be set before initViews, because initPopupViews inflates the popup layouts
        // through LayoutInflater.from(context).
        View view = inflateView(inflater, container, R.layout.fragment_mamber_card);
        ButterKnife.bind(this, view);
        context = this.getActivity();
        initViews();

        couponType = CouponType.CouponType_Member.getIndex();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Returns a new bitmap: the triangle mipmap rotated 180 degrees with filtering on. The row
     * being opened uses it as its arrow.
     */
    private Bitmap createRotatedTriangleBitmap() {
        Matrix matrix = new Matrix();
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.triangle)).getBitmap();
        matrix.setRotate(180);
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    /**
     * Sets foodTypeMode before toggling, so updateMenuItems fills the menu with food types rather
     * than services. It then makes sure the coupon list is added, with a back-stack entry, and
     * shown.
     */
    @OnClick({R.id.rl_foodType})
    public void onFoodCatClick() {
        foodTypeMode = true;
        serviceMode = false;
        toggleFoodCatPopup();
        /**美食类型*/
        mamberContainer.setVisibility(View.VISIBLE);
        if (!couponListFragment.isAdded()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.mamber_container, couponListFragment, COUPON_FRAGMENT_TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }

        // The show runs as its own transaction on every tap, including when the fragment was
        // already added.
        getFragmentManager().beginTransaction().show(couponListFragment).commit();
        /**改变图片文字颜色*/
        tvMeal.setTextColor(getResources().getColor(R.color.text_enabled));
        ivFoodCat.setImageBitmap(createRotatedTriangleBitmap());
        rlFoodType.setBackgroundColor(getResources().getColor(R.color.menu_bg));

    }

    /**
     * Measures text by weight: ASCII digits and letters count 0.5 and every other character counts
     * 1. For example, "ab12cd" weighs 3 and is shown whole, while "abcdefghi" weighs 4.5 and
     * becomes "abcd...".
     */
    final void setTruncatedText(String text, TextView itemTxt) {
        double maxChineseLength = 4;
        double currentLength = 0;
        //数字，字母转为字符串检测
        for (int i = 0; i < text.length(); i++) {
            char currentChar = text.charAt(i);
            if ((currentChar >= 48 && currentChar <= 57) || (currentChar >= 97 && currentChar <= 122) || (currentChar >= 65 && currentChar <= 90)) {
                currentLength += 0.5;
            } else {
                currentLength += 1;
            }
        }

        // A weight above 4 needs at least 5 characters, so substring(0, 4) never runs past the end
        // of the text.
        if (maxChineseLength >= currentLength) {
            itemTxt.setText(text);
        } else {
            String sb = text.substring(0, 4) + "...";
            itemTxt.setText(sb);
        }

    }


    /**
     * Returns true when a nearby popup is shown or dismissed. Returns false when config has no
     * first-level entries, in which case onNearClick skips its restyling.
     */
    private boolean showNearbyPopup() {
        if (toggleNearbyPopup())
            return true;
        ArrayList<String> leftItemsStrings = new ArrayList<>();
        rightItems = new ArrayList<>();
        // If config or its arr is missing, the previous firstEntities are kept.
        if (null != MainApp.config && null != MainApp.config.getArr()) {
            firstEntities = MainApp.config.getArr().getFirst();
        }
        if (!ListUtil.isEmpty(firstEntities)) {
            // Index 0 is skipped, as the inline note marks it as the "all" entry. Each later
            // entry's name becomes one category row.
            for (int i = 1; i < firstEntities.size(); i++) {//跳过全部
                ConfigResponse.ArrEntity.FirstEntity firstEntity = firstEntities.get(i);
                leftItemsStrings.add(firstEntity.getName());
                if (i == 0) {
                    if (!firstEntity.getKey().equals("distance")) {
                        continue;
                    } else {
                        continue;
                    }
                }
            }
            // The nearby list starts with the "search near" label, followed by one name per item
            // in the second config entry's list. Each item is copied into a String map that is
            // also kept in rightItemMaps.
            rightItems.add(getString(R.string.search_near));
            List<?> nearest = firstEntities.get(1).getList();
            for (Object obj : nearest) {
                Map<String, String> map = new HashMap<>();
                map.putAll((Map<String, String>) obj);
                rightItems.add(map.get("name"));
                rightItemMaps.add(map);
            }
            // rightAdapter holds the category names and backs leftListView; leftAdapter holds the
            // nearby names and backs rightListView.
            rightAdapter = new PopupMenuAdapter(context, leftItemsStrings, "f", 0);
            leftAdapter = new PopupMenuAdapter(context, rightItems, "sub", 0);
            leftListView.setAdapter(rightAdapter);
            rightListView.setAdapter(leftAdapter);

            // The popup height is two thirds of the device's real height, using integer math: 1920
            // gives 3840 / 3 = 1280.
            int totalscreenwidth = DeviceInfoUtil.getRealHeight(getActivity());
            int popHeight = totalscreenwidth * 2 / 3;
            nearbyPopup = new PopupWindow(nearbyMenuView, WindowManager.LayoutParams.MATCH_PARENT, popHeight, true);
            // A non-null background together with outside-touchable lets a touch outside the popup
            // close it.
            nearbyPopup.setBackgroundDrawable(new BitmapDrawable());
            nearbyPopup.setFocusable(true);
            nearbyPopup.setOutsideTouchable(true);
            // Same API 24 placement split as in toggleNearbyPopup.
            if (Build.VERSION.SDK_INT < 24) {
                nearbyPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 适配 android 7.0
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                nearbyPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            nearbyPopup.update();
            nearbyPopup.setOnDismissListener(dismissListener);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles three cases. A showing popup is dismissed. An existing hidden popup has its items
     * rebuilt and is shown again. A null popup is built once, with the same two-thirds height and
     * dismiss listener as the nearby popup.
     */
    private void toggleFoodCatPopup() {
        if (foodCatPopup != null && foodCatPopup.isShowing()) {
            foodCatPopup.dismiss();
            return;
        }
        if (foodCatPopup != null) {
            // The items are rebuilt before showing, so the menu matches the current mode flags.
            updateMenuItems();
            if (Build.VERSION.SDK_INT < 24) {
                foodCatPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 适配 android 7.0
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                foodCatPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            foodCatPopup.update();
        } else {
            updateMenuItems();
            int totalscreenwidth = DeviceInfoUtil.getRealHeight(getActivity());
            int popHeight = totalscreenwidth * 2 / 3;
            foodCatPopup = new PopupWindow(foodCatMenuView, WindowManager.LayoutParams.MATCH_PARENT, popHeight, true);
            foodCatPopup.setBackgroundDrawable(new BitmapDrawable());
            foodCatPopup.setFocusable(true);
            foodCatPopup.setOutsideTouchable(true);
            if (Build.VERSION.SDK_INT < 24) {
                foodCatPopup.showAsDropDown(llBanner, 0, 2);
            } else {
                // 适配 android 7.0
                int[] location = new int[2];
                llBanner.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                foodCatPopup.showAtLocation(llBanner, Gravity.NO_GRAVITY, 0, y + llBanner.getHeight() + 2);
            }
            foodCatPopup.update();
            foodCatPopup.setOnDismissListener(dismissListener);
        }
    }

    /**
     * @description： 搜索item点击监听
     */
    private void bindMenuListeners() {
        // Each listener gets this fragment. The three list views must already exist, which
        // initViews ensures by calling initPopupViews first.
        leftListView.setOnItemClickListener(new CategoryItemClickListener(this));
        rightListView.setOnItemClickListener(new DistrictItemClickListener(this));
        menuListView.setOnItemClickListener(new CafeTypeItemClickListener(this));

    }

    /**
     * Refills menuItems in place: row 0 is an "all" label, followed by one row per config entry,
     * so 3 entries give 4 rows. serviceMode is checked first; if neither flag is set, the list is
     * left unchanged.
     */
    private void updateMenuItems() {
        // When no config is loaded yet, asks MainActivity to load one from the bundled assets.
        if (null == MainApp.config) {
            MainActivity.loadConfigFromAssets(getActivity(), false);
        }
        if (serviceMode) {
            List<ConfigResponse.ArrEntity.CafeServiceEntity.ListEntity> cafeTypeDatas = MainApp.config.getArr().getCafe_service().getList();
            menuItems.clear();
            menuItems.add(getString(R.string.search_all_server));
            for (int i = 0; i < cafeTypeDatas.size(); i++) {
                String category = cafeTypeDatas.get(i).getName();
                menuItems.add(category);
            }
            menuAdapter.selectedIndex = selectedCafeServiceIndex;
            menuAdapter.notifyDataSetChanged();
        } else if (foodTypeMode) {
            List<ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity> cafeTypeDatas = MainApp.config.getArr().getCafe_type().getList();
            menuItems.clear();
            menuItems.add(getString(R.string.search_all_foodtype));
            for (int i = 0; i < cafeTypeDatas.size(); i++) {
                String category = cafeTypeDatas.get(i).getName();
                menuItems.add(category);
            }
            menuAdapter.selectedIndex = selectedCafeTypeIndex;
            menuAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The nearby row is restyled and the coupon list added and shown only when showNearbyPopup
     * returned true.
     */
    @OnClick({R.id.rl_near})
    public void onNearClick() {
        if (showNearbyPopup()) {
            tvNearby.setTextColor(getResources().getColor(R.color.text_enabled));
            ivNearby.setImageBitmap(createRotatedTriangleBitmap());
            rlNear.setBackgroundColor(getResources().getColor(R.color.menu_bg));
            mamberContainer.setVisibility(View.VISIBLE);

            if (!couponListFragment.isAdded()) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.mamber_container, couponListFragment, COUPON_FRAGMENT_TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            }

            getFragmentManager().beginTransaction().show(couponListFragment).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isAdded check keeps later starts from adding the same fragment again. The add is
        // recorded on the back stack.
        if (!couponListFragment.isAdded()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.mamber_container, couponListFragment, COUPON_FRAGMENT_TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Order matters: the popup list views must exist before listeners are attached, and
     * couponListFragment must exist before onStart or a row tap uses it.
     */
    private void initViews() {
        initPopupViews();
        bindMenuListeners();
        initCouponFragment();


    }

    private void initCouponFragment() {
        couponListFragment = new PullToRefreshAndLoadAtBottomListFragmentforCoupon();
    }


    /**
     * Does nothing until initViews has created the coupon list fragment.
     */
    public void refreshCouponList() {
        if (couponListFragment == null) {
            return;
        }

        couponListFragment.refresh();
    }

    private void initPopupViews() {
        // Both menu layouts are inflated with no parent, because they become PopupWindow content
        // rather than part of the fragment's view.
        nearbyMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.nearbypoplistmenu, null);
        leftListView = (ListView) nearbyMenuView.findViewById(R.id.lv_menu_left);
        leftListView.setDivider(new ColorDrawable(getResources().getColor(R.color.menu_bg)));
        leftListView.setDividerHeight(2);
        rightListView = (ListView) nearbyMenuView.findViewById(R.id.lv_menu_right);
        rightListView.setDividerHeight(-1);
        foodCatMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.poplistmenu, null);
        menuListView = (ListView) foodCatMenuView.findViewById(R.id.lv_menu);
        menuListView.setDividerHeight(-1);
        // The popups are reset to null, so the next tap on a row builds them fresh.
        foodCatPopup = null;
        nearbyPopup = null;
        menuItems = new ArrayList<String>();
        rightItemMaps = new ArrayList<>();
        // menuAdapter holds menuItems, which updateMenuItems fills later.
        menuAdapter = new PopupMenuAdapter(context, menuItems, "sub", 0);
        menuListView.setAdapter(menuAdapter);

    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

}
