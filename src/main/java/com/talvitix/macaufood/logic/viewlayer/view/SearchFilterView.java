/*
 * Single-choice filter overlay: a dimmed full-size layer whose list slides in from the right edge.
 * setData() passes the choices and the selected index to the adapter. Item clicks and clicks on
 * the outer layout go to listener classes holding this view, which can reach the registered
 * FilterSelectionListener. show() and hide() slide the list and fade the whole view together over
 * 200 ms.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.adapter.SearchFilterAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.callback.FilterSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterView extends LinearLayout {
    private Context context;
    private ListView listView;
    private LinearLayout panelLayout;
    /**
     * initialized, listener and selectedPosition are package-private so the listener classes in
     * this package can reach them.
     */
    boolean initialized;
    FilterSelectionListener listener;
    private SearchFilterAdapter adapter;
    private List<String> items = new ArrayList<>();
    int selectedPosition;

    public void setSearchFilterViewListener(FilterSelectionListener listener){
        this.listener = listener;
    }

    public SearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.searchfilter, this);
        setBackgroundColor(this.context.getResources().getColor(R.color.black));
        // Alpha 80 of 255 on the black background dims what lies behind the list.
        getBackground().setAlpha(80);

        // The flag starts false for each new view.
        initialized = false;

        listView = (ListView) findViewById(R.id.list_searchfilter);
        panelLayout = (LinearLayout)findViewById(R.id.rl_searchfilter);

        // Built over the initially empty items list; setData() supplies the real choices.
        adapter = new SearchFilterAdapter(context,items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SearchFilterItemClickListener(this));
        panelLayout.setOnClickListener(new SearchFilterClickListener(this));
    }

    public void show(){
        ObjectAnimator anim = new ObjectAnimator();
        // Example: with view width 1080 and list width 400, the list's x goes from 1080 to 680, so
        // its right edge ends flush with the view's.
        anim = ObjectAnimator.ofFloat(
                listView,
                "x",
                getWidth(),
                getWidth()-listView.getWidth());
        anim.setDuration(200);
        anim.start();

        AlphaAnimation fadeIn = new AlphaAnimation(0f,1f);
        // The fade runs alongside the slide, and the listener receives this view for the fade's
        // events.
        fadeIn.setAnimationListener(new SearchFilterShowAnimationListener(this));
        fadeIn.setDuration(200);
        this.startAnimation(fadeIn);
    }

    public void setData(List<String> choseItems, int selectedPosition){
        // items is replaced by the caller's list. The adapter gets it together with the selected
        // index, which should fall within it.
        this.selectedPosition = selectedPosition;
        this.items = choseItems;
        adapter.setSelectedPosition(selectedPosition);
        adapter.setItems(this.items);
    }

    public void hide(){
        ObjectAnimator anim = new ObjectAnimator();
        // Moves the list from wherever it is now to just past the right edge, off-screen.
        anim = ObjectAnimator.ofFloat(
                listView,
                "x",
                listView.getX(),
                getWidth());
        anim.setDuration(200);
        anim.start();

        AlphaAnimation fadeOut = new AlphaAnimation(1f,0f);
        // The fade-out runs with the slide, and its listener receives this view for the fade's
        // events.
        fadeOut.setAnimationListener(new SearchFilterHideAnimationListener(this));
        fadeOut.setDuration(200);
        this.startAnimation(fadeOut);
    }
}
