/*
 * Shows a rating form. onCreateView inflates and binds the layout, and onActivityCreated then sets
 * up a four-column tag grid, wires three rating bars and shows a title read from preferences.
 * Whenever one of those bars changes, the average of taste, environment and service is written to
 * the total bar and the text view. The commit button only shows a toast, the back view removes
 * this fragment, and tag clicks are ignored.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.comment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;
import com.talvitix.macaufood.logic.viewlayer.adapter.TagsRecyclerAdapter;

import java.util.ArrayList;

public class EvaluateFragment extends Fragment implements RatingBar.OnRatingBarChangeListener,TagsRecyclerAdapter.TagClickListener {

    private static final String TAG = EvaluateFragment.class.getName();

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycler_tags)
    RecyclerView recyclerTags;
    @Bind(R.id.rating_taste)
    RatingBar ratingTaste;
    @Bind(R.id.rating_environment)
    RatingBar ratingEnvironment;
    @Bind(R.id.rating_service)
    RatingBar ratingService;
    @Bind(R.id.rating_totall)
    RatingBar ratingTotal;
    @Bind(R.id.tv_rating)
    TextView tvRating;


    TagsRecyclerAdapter adapter;
    /**
     * Captured in onCreateView and later used for preferences and toasts, so it is null until the
     * view has been created.
     */
    private Context context;
    private String title;

    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        return inflater.inflate(layoutId, container, false);
    }

    public EvaluateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.tab_evaluate);
        ButterKnife.bind(this, view);
        context = getContext();
        return view;
    }

    private void initTagsRecycler() {
        ArrayList<TagsResponses.TagsResponse> list = new ArrayList<>();
        TagsResponses tagsResponses;
        for(int i=0;i<12;i++){
            tagsResponses = new TagsResponses();
        }
        // The adapter gets this fragment as its TagClickListener, so tag taps end up in the empty
        // onTagClick and onTagLongClick below.
        adapter = new TagsRecyclerAdapter(list,this);
        // Four staggered columns laid out vertically. setHasFixedSize tells RecyclerView that the
        // grid's size does not depend on the adapter's contents.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerTags.setLayoutManager(gridLayoutManager);
        recyclerTags.setHasFixedSize(true);
        recyclerTags.setAdapter(adapter);
    }

    private void initRatingBars() {
        ratingEnvironment.setOnRatingBarChangeListener(this);
        ratingService.setOnRatingBarChangeListener(this);
        ratingTaste.setOnRatingBarChangeListener(this);
        // The listener is already registered, so this call runs onRatingChanged. If the other two
        // bars are at 0, the total becomes 5/3 and the text reads 1.6666666. ratingTotal has no
        // listener because only onRatingChanged writes it.
        ratingTaste.setRating(5);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTagsRecycler();
        initRatingBars();
        // Read after the views are bound. A missing key yields null, which leaves the layout's own
        // title text in place.
        title = PreferencesUtil.getString(context, "evalaute_fragment_title", null);
        if(title != null){
            tvTitle.setText(title);
        }
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick() {
        ToastUtil.showMessageInShort(context, "Thank your commit.");
    }

    @OnClick(R.id.rl_back)
    public void onBackClick() {
        // getActivity is null once the fragment is detached, so this must run while it is
        // attached. commit schedules the removal rather than doing it at once.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The bar and value passed in are ignored; all three bars are read again, so the average
        // always covers their current values. For example, 4, 5 and 3 sum to 12, which puts 4.0 on
        // both the total bar and the text.
        float t = ratingEnvironment.getRating() + ratingTaste.getRating() + ratingService.getRating();
        ratingTotal.setRating(t / 3);
        String rs = Float.toString((float) t / 3);
        tvRating.setText(rs);
    }

    @Override
    public void onTagClick(int position,String tag) {}

    @Override
    public void onTagLongClick(int position, String tag) {}
}
