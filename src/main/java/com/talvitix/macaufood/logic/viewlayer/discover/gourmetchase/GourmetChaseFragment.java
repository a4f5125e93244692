/*
 * Shows a horizontal carousel of food items that snaps to the finger, with a row of indicator dots
 * and a scrollable intro text. onCreateView inflates the layout into rootView and binds the views.
 * It then builds the list: nine placeholder strings "0" to "8" feed the adapter, initDots draws
 * one dot per item, and a ScrollTouchListener is attached. That listener shares currentIndex,
 * touchDownX, scrollOffset, layoutManager and rvFoodIntro with this class and calls selectDot on
 * release. Page start and end are reported to MobclickAgent in onResume and onPause.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.viewlayer.adapter.GourmetChaseListAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.AutoScrollerRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GourmetChaseFragment extends Fragment {

    @Bind(R.id.bt_merchantInfo)
    Button btMerchantInfo;
    @Bind(R.id.rv_food_intro)
    AutoScrollerRecycleView rvFoodIntro;
    @Bind(R.id.gallery_point)
    LinearLayout galleryPoint;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_food_intro)
    TextView tvFoodIntro;
    @Bind(R.id.ivB_back)
    ImageView ivBBack;
    @Bind(R.id.iv_clock)
    ImageView ivClock;
    @Bind(R.id.tv_data)
    TextView tvData;
    /**
     * Created in initRecyclerView and used by ScrollTouchListener to scroll a chosen item to the
     * centering offset.
     */
    LinearLayoutManager layoutManager;
    /**
     * 存放ImageView的数组
     */
    private ArrayList<ImageView> dotViews;
    private View rootView;
    private GourmetChaseListAdapter adapter;
    private List<String> dataList;
    /**
     * ScrollTouchListener overwrites this after each snap; initDots paints the dot at this index
     * green.
     */
    int currentIndex = 0;//图片下标，即第几张图片

    /**
     * Written on each ACTION_DOWN by ScrollTouchListener.
     */
    float touchDownX = 0;//触摸按下的点的横坐标
    /**
     * Signed pixel distance from the press point to the latest move: positive for a rightward
     * drag. It is reset to 0 on each press.
     */
    int scrollOffset = 0;

    @OnClick(R.id.bt_merchantInfo)
    public void OnMerchantInfoClick() {
    }

    @OnClick(R.id.ivB_back)
    public void OnBakcClick() {
        getActivity().finish();
    }

    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initRecyclerView, because initDots finds gallery_point through rootView.
        View view = inflateRootView(inflater, container, savedInstanceState, R.layout.fragment_gourmetchase);
        // Set before initRecyclerView, which needs it for the adapter, layout manager and
        // dimension lookups.
        context = getActivity();
        ButterKnife.bind(this, view);
        initRecyclerView();
        // Lets the intro text scroll inside its own bounds when it is longer than the view.
        tvFoodIntro.setMovementMethod(ScrollingMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated binder's unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GourmetChase");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GourmetChase");
    }

    /**
     * 滚动追踪手指
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // Nine placeholder items, so nine dots are drawn.
        for (int i = 0; i < 9; i++) {
            dataList.add(i+"");
        }
        adapter = new GourmetChaseListAdapter(context, dataList);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        //为recyclerview设置滚动方向（横向滚动、竖向滚动）
        rvFoodIntro.setLayoutManager(layoutManager);
        //为recyclerview设置适配器
        rvFoodIntro.setAdapter(adapter);
        initDots();
        // Passing this as the scroll offset puts an item's left edge here, which centers it.
        // Example: a 1080px screen and a 600px item give (1080-600)/2 = 240.
        final int centerWidth = (DeviceInfoUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.food_search_width)) / 2;//屏幕宽度减去item宽度后的一半
        // Drag threshold for snapping: with a 600px item it is 200px, so shorter drags leave the
        // position unchanged.
        final int MARGIN = context.getResources().getDimensionPixelSize(R.dimen.food_search_width) / 3;//每个item的宽度1/3
        rvFoodIntro.setOnTouchListener(new ScrollTouchListener(this, MARGIN, centerWidth));
    }

    private View inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        rootView = inflater.inflate(layoutId, container, false);
        return rootView;
    }

    /**
     * 该方法用来初始化指示点
     */
    private void initDots() {
        // Rebuilds from scratch, and removeAllViews clears dots left by any earlier call.
        dotViews = new ArrayList<>();
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.gallery_point);
        ll.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            // Dot size is a fixed 20x20 pixels, while the left gap is 8dp converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            ImageView view = new ImageView(getActivity());
            params.leftMargin = DisplayUtil.dip2px(context, 8);
            // With a single item its only dot is hidden, but INVISIBLE still reserves its space.
            if (dataList.size() == 1) {
                view.setVisibility(View.INVISIBLE);
            }
            dotViews.add(view);
            if (i == currentIndex) {
                view.setImageResource(R.mipmap.greendot);
            } else {
                view.setImageResource(R.mipmap.graydot);
            }
            ll.addView(view, params);
        }
    }

    /**
     * 该方法用来设置当前选中的指示点
     */
    final void selectDot(int position) {
        // Paints the dot at position green and all others gray. A position outside 0..size-1
        // matches no index and leaves every dot gray.
        for (int i = 0; i < dotViews.size(); i++) {
            ImageView iv = dotViews.get(i);
            if (i == position) {
                dotViews.get(position).setImageResource(R.mipmap.greendot);
            } else {
                iv.setImageResource(R.mipmap.graydot);
            }
        }
    }
}
