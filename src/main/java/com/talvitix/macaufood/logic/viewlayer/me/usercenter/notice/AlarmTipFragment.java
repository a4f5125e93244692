/*
 * Shows a list of notices in a fragment. onCreate makes the NoticePresenter, onCreateView inflates
 * and binds the layout and asks the presenter to load, and the presenter's callback later calls
 * showNotices or showError. The order matters: the presenter must exist before onCreateView runs,
 * and lvTips is bound there before onActivityCreated sets its divider and footer. A ProgressDialog
 * is dismissed on either outcome.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.request.NoticIndexRequest;
import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;
import com.talvitix.macaufood.logic.datalayer.response.NoticeIndexResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.TipsListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

import java.util.List;
import java.util.Map;

public class AlarmTipFragment extends ContextAwareFragment implements NoticeView {
    private static final String TAG = AlarmTipFragment.class.getName();
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.lv_store)
    FooterListView lvTips;
    /**
     * Created in onCreateView; both callback paths dismiss it, so it must exist before any reply
     * arrives.
     */
    public ProgressDialog progressDialog;

    private NoticePresenterContract presenter;
    private Context context;
    private View rootView;
    private TipsListAdapter adapter;
    /**
     * Set in onCreateView; buildParams reads the saved account from it, so buildParams must not
     * run before that.
     */
    private SharedPreferences prefs = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, savedInstanceState, R.layout.fragment_alarmtip);
        context = getActivity();

        ButterKnife.bind(this, view);
        setPageName("AlarmTip");

        // Opens the preference file named AndroidCommon in private mode; buildParams reads
        // user_account from it.
        prefs = context.getSharedPreferences("AndroidCommon", Context.MODE_PRIVATE);

        progressDialog = new ProgressDialog(getActivity());
        // Starts the request at once; the reply may arrive after the view is gone, and
        // showNoticeList guards against that.
        presenter.loadNotices();

        return view;
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance, int resId) {
        rootView = inflater.inflate(resId, container, false);
        return rootView;
    }

    /**
     * Builds the request map for the notice index: the device id as appid, the app language, the
     * given value as secret, and the stored account as tel.
     */
    private Map<String, String> buildParams(String api_id) {
        NoticIndexRequest request = new NoticIndexRequest();
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setLang_id(MainApp.language);
        request.setSecret(api_id);
        // Falls back to "-1" when the key is missing, and also when StringUtil.isEmpty reports the
        // stored value empty, so a saved "" is sent as "-1".
        String tel = prefs.getString("user_account", "-1");
        if (StringUtil.isEmpty(tel))
            tel = "-1";
        request.setTel(tel);
        return ActivityUtils.RequestUtil(request);
    }

    @OnClick(R.id.iv_back)
    public void OnBackClick() {
        getActivity().finish();
    }

    @Override
    public void showError(String errorMsg) {
        // Only dismisses the dialog; the error text is not shown, and the list keeps what it
        // already had.
        progressDialog.dismiss();
    }

    @Override
    public void showNotices(ListNoticeIndexResponse response) {
        showNoticeList(response.getList());
        progressDialog.dismiss();
    }

    public void showNoticeList(List<NoticeIndexResponse> list) {
        // Skips the update if the fragment is detached, its views are unbound (lvTips is null
        // after onDestroyView) or the reply has no list, since a late reply would otherwise touch
        // dead views.
        if (!isAdded() || lvTips == null || list == null)
            return;
        // Each reply replaces the adapter rather than appending to it, so the list shows only the
        // latest reply.
        adapter = new TipsListAdapter(context, list);
        lvTips.setAdapter(adapter);
        lvTips.resetFooterDelayed();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound lvTips. The footer's load-more hook only resets the
        // footer, so reaching the end fetches nothing more.
        lvTips.setDivider(null);
        lvTips.setListViewFooter(new FooterRetryListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate so that it exists before onCreateView calls loadNotices.
        presenter = new NoticePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which is what lets the lvTips null check in showNoticeList work
        // once the view is gone.
        ButterKnife.unbind(this);
    }
}
