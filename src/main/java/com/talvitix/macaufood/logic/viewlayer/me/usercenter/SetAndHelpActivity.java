/*
 * Hosts a settings or help page inside a FrameLayout built in code; the "fragment" Intent extra
 * picks the page. The activity also sends user or store feedback for the page it shows.
 * submitFeedback posts when a secret key is cached and otherwise asks userRepository for one.
 * onKeyFinish caches a successful key and, on the feedback page, triggers the fragment's send
 * again. A non-empty storeId extra switches the feedback fragment into store mode.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.request.FeedBackRequest;
import com.talvitix.macaufood.logic.datalayer.request.FeedBackToStoreRequest;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

import java.util.HashMap;
import java.util.Map;

public class SetAndHelpActivity extends BaseActivity implements GetkeyResultDataListener<GetKeyResponse>, ItemSelectionListener {
    Context context;
    private UserRepository userRepository;
    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    /**
     * Set from the "fragment" extra in onCreate and -1 when absent; onKeyFinish checks it to know
     * whether feedBackFragment exists.
     */
    int fragmentType = -1;
    private FeedBackFragment feedBackFragment = null;
    private String storeId  = "";

    /**
     * Type 0 shows the language page and type 2 the feedback page. Any other value, including the
     * default -1, commits a transaction that adds nothing, so the frame stays empty.
     */
    private void showFragment(int type) {
        Fragment fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (type) {
            case 0:
                fragment = new LanguageSetFragment();
                transaction = transaction.replace(R.id.frameLayout, fragment);
                break;
            case 1:

                break;
            case 2:
                feedBackFragment = new FeedBackFragment();
                if (!(StringUtil .isEmpty(storeId))){
                    feedBackFragment.isStoreFeedback= true;
                }
                transaction = transaction.replace(R.id.frameLayout, feedBackFragment);
                break;
        }
        transaction.commit();
    }

    public void submitFeedback(final String content, final String contect) {
        String key = ACacheUtile.get(context).getAsString("user_key");
        // An empty or null cached key means there is no usable secret, so the post waits for
        // onKeyFinish to cache one and resend.
        if (StringUtil.isEmpty(key) || StringUtil.isNull(key)) {
            userRepository.getSecret(context);
        } else {
            CommonRequestClient.httpRequest("cust/addfeedback", buildFeedBackParams(content,contect,key), new FeedBackResponseHandler(this), CommonRequestClient.EHttpMethod.POST);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because showFragment, key handling, the parameter builders and
        // FeedBackResponseHandler all read context.
        context = this;
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Giving the code-built frame the R.id.frameLayout id lets showFragment's replace calls
        // target it.
        frameLayout.setId(R.id.frameLayout);
        addContentView(frameLayout, params);
        fragmentType = getIntent().getIntExtra("fragment", -1);
        // Read before showFragment, which uses it to pick store mode; it is null when the extra is
        // absent.
        storeId = getIntent().getStringExtra("storeId");
        userRepository = new UserRepository(this);
        showFragment(fragmentType);

    }

    @Override
    public void onKeyCallBack(String key) {

    }

    // Caches the fetched secret and resends the feedback
    @Override
    public void onKeyFinish(GetKeyResponse response) {
        if(response == null){
            return;
        }
        // 200 caches the key and resends. -2 shows nothing. -1 and every other code show the error
        // text with the code appended, so 500 gives the error text followed by 500.
        int result = response.getResult();
        if (200 == result) {
            // 3600 * 3 = 10800 is passed as the lifetime of the cached "user_key" entry.
            ACacheUtile.get(context).put("user_key", response.getMsg().getSecret(), 3600 * 3);
            // Only the feedback page (type 2) has a fragment to resend from; feedBackFragment
            // stays null for the other types.
            if (2 == fragmentType) {
                feedBackFragment.OnSendClick();
            }
        } else if (-2 == result) {
        } else if (-1== result){
            ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + "-1");
        }else {
            ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + result);
        }
    }

    /**
     * Serializes the request into the single form field "json"; tel is the stored account, which
     * reads "-1" after clearUserData.
     */
    private Map<String,String> buildFeedBackParams(String con ,String cont,String secret){

        FeedBackRequest feedBackRequest  = new FeedBackRequest();
        feedBackRequest.setAppid(DeviceInfoUtil.getDeviceId(context));
        feedBackRequest.setAuthor(1);
        feedBackRequest.setContent(con);
        feedBackRequest.setTel(PreferencesUtil.getString(context, "user_account", "-1"));
        feedBackRequest.setSecret(secret);
        String json = JsonUtil.toJson(feedBackRequest);
        Map<String, String> params = new HashMap<>();
        params.put("json", json);
        return params;
    }

    public void submitStoreFeedback(final String content, final String contact) {
        final String key = ACacheUtile.get(context).getAsString("user_key");
        // Unlike submitFeedback, when no key is cached nothing is sent and no key is requested.
        if (!StringUtil.isEmpty(key)&& !StringUtil.isNull(key)){
            CommonRequestClient.httpRequest("cafe/addmerchantsadvice",
                    buildStoreFeedbackParams(content,contact,key,storeId),
                    new FeedbackResponseHandler(this),
                    CommonRequestClient.EHttpMethod.POST);
        }
    }


    /**
     * Packs the device id, store id, contact, message and key into the request, which
     * ActivityUtils.RequestUtil turns into form parameters.
     */
    private Map<String, String> buildStoreFeedbackParams(String message, String contact,String key, String storeId){
        FeedBackToStoreRequest feedBackRequest = new FeedBackToStoreRequest();
        feedBackRequest.setAppid(DeviceInfoUtil.getDeviceId(context));
        feedBackRequest.setCafe_id(storeId);
        feedBackRequest.setContact(contact);
        feedBackRequest.setMessage(message);
        feedBackRequest.setSecret(key);
        return ActivityUtils.RequestUtil(feedBackRequest);
    }

    @Override
    public void deselect(int position) {
        hideLoadingDialog();
    }

    @Override
    public void select(int position) {
    }
}
