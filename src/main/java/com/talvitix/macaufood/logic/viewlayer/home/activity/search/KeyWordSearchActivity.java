/*
 * Reads the intent extras to choose the result fragment and set the page title, then adds the
 * fragment only on a fresh start. The back button finishes the screen.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.search.KeyWordSearchFragment;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.search.LabelSearchFragment;

/**
 * Search results opened from CommonSearchActivity. fragment_type 0 lists the stores matching the
 * extra keyword (KeyWordSearchFragment); 1 lists the stores of the extra label_item
 * (LabelSearchFragment), passing its label_type on as it is.
 */
public class KeyWordSearchActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourmet_chase_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Fragment fragment;
        // Any value other than 1, including a missing extra that defaults to 0, takes the keyword
        // branch.
        if (intent.getIntExtra("fragment_type", 0) == 1) {
            // Type 1 needs label_item to be present, because its name is read straight away for
            // the title.
            SearchLabelResponse.SearchLabel label = (SearchLabelResponse.SearchLabel) intent.getSerializableExtra("label_item");
            tvTitle.setText(label.getName());
            // A missing label type extra is passed on as 0.
            fragment = LabelSearchFragment.newInstance(label, intent.getIntExtra(LabelSearchFragment.LABEL_TYPE_KEY, 0));
        } else {
            String keyword = intent.getStringExtra("keyword");
            // A missing keyword extra gives empty title text and a null keyword for the fragment.
            tvTitle.setText(keyword);
            fragment = KeyWordSearchFragment.newInstance(keyword);
        }
        // The fragment is built on every create but added only on a fresh start. After recreation
        // the restored fragment stays, and the new one is simply dropped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_list, fragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected String getActivityName() {
        return "KeyWordSearch";
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
