/*
 * Paged home menu: a ViewPager whose pages each show up to eight menu items in a four-column grid,
 * with a row of dots marking the current page. setDataList stores the items, populatePages slices
 * them into pages and sets this view's height, and renderDots then draws one dot per page. As a
 * ViewPager page listener, onPageSelected keeps currentPage and the dot images in step with
 * swiping. Items are clicked through HomeMenuRecyclerAdapter with a HomeMenuClickListener bound to
 * this view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.HomeMenuRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuView extends LinearLayout implements ViewPager.OnPageChangeListener {
    public static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.home.view.HomeMenuView";
    private ViewPager viewPager;
    private LinearLayout dotContainer;
    private List<HomeMenuResponses.HomeMenuResponse> menuItems = new ArrayList<>();
    private ArrayList<ImageView> dotViews = new ArrayList<>();
    /**
     * Number of pages, set by populatePages and read by renderDots to size the dot row.
     */
    private int pageCount;
    /**
     * Index of the selected page. Reset to 0 when pages are rebuilt and updated by onPageSelected.
     */
    private int currentPage;

    public HomeMenuView(Context context) {
        this(context, null);
    }

    public HomeMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.fragment_home_menu_view, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager_menu);
        dotContainer = (LinearLayout) findViewById(R.id.gallery_point);
    }

    public int getDataListSize() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentPage is stored here so a later renderDots highlights the same page.
        currentPage = position;
        setSelectedDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setDataList(List<HomeMenuResponses.HomeMenuResponse> dataList) {
        // populatePages must run before renderDots because it sets pageCount and resets
        // currentPage, which renderDots reads.
        this.menuItems = dataList;
        populatePages(menuItems);
        renderDots();
    }

    private void renderDots() {
        dotContainer.removeAllViews();
        dotViews.clear();
        for (int i = 0; i < pageCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(getContext(), 4),
                    DisplayUtil.dip2px(getContext(), 4));
            ImageView imageView = new ImageView(getContext());
            params.leftMargin = DisplayUtil.dip2px(getContext(), 8);
            // With a single page the dot is made invisible rather than removed, so the row keeps
            // its height.
            if (pageCount == 1) {
                imageView.setVisibility(View.INVISIBLE);
            }
            dotViews.add(imageView);
            // currentPage is reset to 0 when new pages are populated, and otherwise follows the
            // last page selected by the user.
            if (i == currentPage) {
                imageView.setImageResource(R.mipmap.greendot);
            } else {
                imageView.setImageResource(R.drawable.dot_gray);
            }
            dotContainer.addView(imageView, params);
        }
    }

    /**
     * Chooses this view's height from the item count: above 4 items it uses the full-height
     * dimension, otherwise the half-height one, and zero items hide the view.
     */
    private void setLayoutParams(int count) {
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        LinearLayout.LayoutParams lp;
        if (count > 4) {
            int menuViewFullHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.menu_view_height_full);
            lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, menuViewFullHeight);
        } else {
            int menuViewHalfHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.menu_view_height_half);
            lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, menuViewHalfHeight);
        }
        setLayoutParams(lp);
    }

    private void populatePages(List<HomeMenuResponses.HomeMenuResponse> menuItems) {
        // This checks the menuItems field, which setDataList has just set to the same list passed
        // here.
        if (isEmpty()) {
            return;
        }
        List<View> pages = new ArrayList<>();
        this.pageCount = pageCountFor(menuItems.size());
        setLayoutParams(menuItems.size());
        for (int i = 0; i < this.pageCount; i ++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.list_menu_viewpager, null);

            List<HomeMenuResponses.HomeMenuResponse> menuList;
            // Pages take fixed slices of eight items, with the last page taking the remainder. For
            // 19 items: [0,8), [8,16) and [16,19).
            if (menuItems.size() - (i * 8) < 8) {
                // subList returns views backed by menuItems, so each page adapter reads from the
                // caller's list.
                menuList = menuItems.subList(i * 8, menuItems.size());
            } else {
                menuList = menuItems.subList(i * 8, (i + 1) * 8);
            }

            HomeMenuRecyclerAdapter adapter = new HomeMenuRecyclerAdapter(getContext(), menuList, new HomeMenuClickListener(this));
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_menu);
            // Four columns with eight items per page give at most two rows per page.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(adapter);
            pages.add(view);
        }
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        // The new adapter starts at page 0, so currentPage is reset to match before the dots are
        // drawn.
        this.currentPage = 0;
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Rounds length / 8 up, with a minimum of 1: 3 gives 1, 8 gives 1, 9 gives 2 and 17 gives 3.
     */
    private int pageCountFor(int length) {
        int count = length / 8;
        if (count == 0) {
            count = 1;
        } else if (length % 8 != 0) {
            count ++;
        }
        return count;
    }

    /**
     * Shows the green dot at position and the gray dot everywhere else.
     */
    private void setSelectedDot(int position) {
        for (int i = 0; i < dotViews.size(); i ++) {
            ImageView imageView = dotViews.get(i);
            if (i == position) {
                dotViews.get(position).setImageResource(R.mipmap.greendot);
            } else {
                imageView.setImageResource(R.drawable.dot_gray);
            }
        }
    }

    public boolean isEmpty() {
        // True for a null list or a list with no items; populatePages uses it to skip building
        // pages.
        return menuItems == null || getDataListSize() == 0;
    }
}
