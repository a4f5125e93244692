/*
 * Multiple-choice filter overlay: a dimmed full-size layer with a panel that slides in from the
 * right edge. setData() loads the full choice list and the chosen entries into the adapter. Clicks
 * on the title, the items, the outer layout and the confirm button go to listener classes that
 * receive this view. Those classes can reach the registered FilterSelectionListener. show() and
 * hide() slide the panel and fade the whole view at the same time, each over 200 ms.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.adapter.SearchFilterMuliteChoiceAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.callback.FilterSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterMuliteChoiceView extends LinearLayout {
    private Context context;
    private ListView listView;
    private TextView titleView;
    private LinearLayout panelLayout;
    private RelativeLayout containerLayout;
    private Button sureButton;

    /**
     * Package-private, so the listener classes in this package can reach it along with the lists
     * and adapter below.
     */
    FilterSelectionListener listener;
    /**
     * selectedItems holds the whole list of choices the adapter shows; checkedItems holds the
     * chosen entries as strings.
     */
    List<String> selectedItems = new ArrayList<>();
    List<String> checkedItems = new ArrayList<>();
    SearchFilterMuliteChoiceAdapter adapter;

    public void setSearchFilterMuliteChoiceViewListener(FilterSelectionListener listener){
        this.listener = listener;
    }

    public SearchFilterMuliteChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.searchfilter_mulitechoice, this);
        // A black background at alpha 80 of 255 dims whatever lies behind the panel.
        setBackgroundColor(this.context.getResources().getColor(R.color.black));
        getBackground().setAlpha(80);

        listView = (ListView) findViewById(R.id.list_searchfilter);
        titleView = (TextView)findViewById(R.id.txtTitle);
        panelLayout = (LinearLayout) findViewById(R.id.rl_searchfilter);
        containerLayout = (RelativeLayout)findViewById(R.id.rel_container);
        sureButton = (Button)findViewById(R.id.btn_Sure);

        // The adapter starts over the empty selectedItems list; setData() later gives it the real
        // one.
        adapter = new SearchFilterMuliteChoiceAdapter(context, selectedItems);
        listView.setAdapter(adapter);

        titleView.setOnClickListener(new MultiChoiceFilterClickListener(this));
        listView.setOnItemClickListener(new MultiChoiceFilterItemClickListener(this,context));
        panelLayout.setOnClickListener(new SearchFilterConfirmListener(this));
        sureButton.setOnClickListener(new SearchFilterMuliteChoiceViewClickListener(this));
    }

    public void setData(List<String> choseItems, List<String> selectedPositions) {
        // checkedItems is a copy of the caller's list, whereas selectedItems becomes the caller's
        // own list.
        checkedItems.clear();
        checkedItems.addAll(selectedPositions);
        this.selectedItems = choseItems;
        // The adapter receives both the chosen entries and the new items, so it no longer uses the
        // list it was built with.
        adapter.setSelectedPositions(selectedPositions);
        adapter.setItems(this.selectedItems);
    }

    public void show(){
        ObjectAnimator anim = new ObjectAnimator();
        // Slides containerLayout's x from the view's right edge to one panel width short of it.
        // For example, view width 1080 and panel width 600 move x from 1080 to 480. Both widths
        // must already be measured.
        anim = ObjectAnimator.ofFloat(
                containerLayout,
                "x",
                getWidth(),
                getWidth()-containerLayout.getWidth());
        anim.setDuration(200);
        anim.start();

        AlphaAnimation fadeIn = new AlphaAnimation(0,1);
        // The whole view fades in alongside the slide, and the listener receives this view for the
        // fade's events.
        fadeIn.setAnimationListener(new SearchFilterMuliteChoiceShowAnimationListener(this));
        fadeIn.setDuration(200);
        this.startAnimation(fadeIn);
    }

    public void hide(){
        ObjectAnimator anim = new ObjectAnimator();
        // Slides the panel from its current x to just past the right edge, off-screen.
        anim = ObjectAnimator.ofFloat(
                containerLayout,
                "x",
                containerLayout.getX(),
                getWidth());
        anim.setDuration(200);
        anim.start();

        AlphaAnimation fadeOut = new AlphaAnimation(1,0);
        // The fade-out runs with the slide, and its listener receives this view for the fade's
        // events.
        fadeOut.setAnimationListener(new SearchFilterMuliteChoiceHideAnimationListener(this));
        fadeOut.setDuration(200);
        this.startAnimation(fadeOut);
    }
}
