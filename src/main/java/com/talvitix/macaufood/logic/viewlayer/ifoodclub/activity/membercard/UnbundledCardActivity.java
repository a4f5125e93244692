/*
 * Shows a bound member card read-only and unbinds it. The submit view opens a one-item confirm
 * sheet whose listener is built with this activity. unbindCard posts card_id and cust_id to
 * card/unbind-card with a handler that also holds this activity, and refreshCards broadcasts
 * action_unbind_card. Both are package-private, so same-package classes such as those listeners
 * can call them.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.TwitterRestClient;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;
import com.loopj.android.http.RequestParams;

//会员卡解绑: started by the Me tab with the bound card's card_id and card_no. It shares the bind
// screen's layout, showing the card number read-only.
public class UnbundledCardActivity extends BaseActivity {

    @Bind(R.id.iv_card_binding_back)
    ImageView iv_card_binding_back;

    @Bind(R.id.tv_card_binding_title)
    TextView tv_card_binding_title;

    @Bind(R.id.tv_card_binding_submit)
    TextView tv_card_binding_submit;

    @Bind(R.id.et_card_binding_id)
    EditText etCardNo;

    @Bind(R.id.et_card_binding_code)
    EditText etCardBindingCode;

    @Bind(R.id.btn_card_qr_code)
    ImageButton btn_card_qr_code;

    /**
     * Id of the card to unbind, read from the card_id extra; null if the starting intent lacks it.
     */
    private String cardId;

    /**
     * One handler serves both ids; the switch picks the action by the tapped view's id.
     */
    @OnClick({R.id.iv_card_binding_back, R.id.tv_card_binding_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card_binding_back:
                finish();
                break;
            case R.id.tv_card_binding_submit:
                // No request is sent on this tap; the sheet offers a single confirm item and is
                // titled with the same string as the screen.
                new BottomListDialog(this, getString(R.string.hui_member_card),
                        new String[]{getString(R.string.sure)}, new UnbundledCardConfirmListener(this))
                        .populate().show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // Must follow setContentView, since the binder looks the views up in that layout, and the
        // field setup below depends on the bound fields.
        ButterKnife.bind(this);

        cardId = getIntent().getStringExtra("card_id");
        tv_card_binding_title.setText(R.string.hui_member_card);
        // The card number comes from the card_no extra and the field is then disabled; the code
        // entry and QR button of the shared bind layout are hidden.
        etCardNo.setText(getIntent().getStringExtra("card_no"));
        etCardNo.setEnabled(false);
        etCardBindingCode.setVisibility(View.GONE);
        btn_card_qr_code.setVisibility(View.GONE);
    }

    //解绑会员卡
    void unbindCard() {
        RequestParams params = new RequestParams();
        params.put("card_id", cardId);
        // Falls back to the string "-1" when no customer id is stored, so the request always
        // carries a cust_id.
        params.put("cust_id", PreferencesUtil.getString(this, "user_cust_id", "-1"));
        // The post is asynchronous; its result arrives in the handler, which holds this activity.
        TwitterRestClient.post("card/unbind-card", params, new UnbundledCardUnbindHandler(this));
    }

    // MainActivity reloads the member card on this broadcast.
    void refreshCards() {
        // manager is inherited from BaseActivity; the broadcast carries only the action, with no
        // extras.
        manager.sendBroadcast(new Intent("action_unbind_card"));
    }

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
}
