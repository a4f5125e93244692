/*
 * Screen where a customer binds a membership card, either by typing the card number and binding
 * code or by scanning a QR code that fills both. Clicks from the three bound views reach onClick,
 * which validates the typed input and calls bindCard. The scan path first checks the camera
 * permission, then starts CaptureActivity and reads its result in onActivityResult. bindCard shows
 * a loading dialog and posts to card/bind-card, leaving the dialog and the outcome to
 * BindCardResponseHandler. A static RefreshListener lets another screen hear about a successful
 * bind.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.application.utils.TwitterRestClient;
import com.talvitix.macaufood.application.zxing.activity.CaptureActivity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.loopj.android.http.RequestParams;

//会员卡绑定
public class BindCardActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private final static int SCAN_REQUEST_CODE = 7075;

    @Bind(R.id.iv_card_binding_back)
    ImageView iv_card_binding_back;

    @Bind(R.id.tv_card_binding_title)
    TextView tv_card_binding_title;

    @Bind(R.id.tv_card_binding_submit)
    TextView tv_card_binding_submit;

    @Bind(R.id.et_card_binding_id)
    EditText etCardBindingId;

    @Bind(R.id.et_card_binding_code)
    EditText etCardBindingCode;

    @Bind(R.id.btn_card_qr_code)
    ImageButton btn_card_qr_code;

    /**
     * Static, so it is shared by every instance and outlives any single screen;
     * BindCardResponseHandler reads it after a successful bind.
     */
    static RefreshListener refreshListener;

    @OnClick({R.id.iv_card_binding_back, R.id.btn_card_qr_code, R.id.tv_card_binding_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card_binding_back:
                finish();
                break;
            case R.id.btn_card_qr_code:
                requestCameraPermission();
                break;
            case R.id.tv_card_binding_submit:
                // Input is trimmed, so a field holding only spaces counts as empty and is rejected
                // below.
                String cardId = etCardBindingId.getText().toString().trim();
                String bindingCode = etCardBindingCode.getText().toString().trim();
                // With no stored customer id, "-1" is sent as cust_id; the request is not blocked.
                String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
                // The card id is checked first, so when both fields are empty only its message
                // appears.
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtil.showMessage(this, R.string.card_input_id);
                    return;
                }

                if (TextUtils.isEmpty(bindingCode)) {
                    ToastUtil.showMessage(this, R.string.card_input_code);
                    return;
                }

                RequestParams params = new RequestParams();
                params.put("card_no", cardId);
                params.put("code", bindingCode);
                params.put("cust_id", custId);

                bindCard(params);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // Must follow setContentView, because the binder looks views up in the inflated layout.
        ButterKnife.bind(this);


    }

    //绑定会员卡
    private void bindCard(RequestParams params) {
        // BindCardResponseHandler closes this dialog in both its success and failure callbacks.
        showLoadingDialog(this, "");
        TwitterRestClient.post("card/bind-card", params, new BindCardResponseHandler(this));
    }


    /*
    申请扫码相关权限
     */
    private void requestCameraPermission() {
        // When permission is missing, the scan waits for onRequestPermissionsResult with request
        // code 1007; otherwise the scanner opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1007);
        } else {
            startCaptureActivity();
        }
    }

    private void startCaptureActivity() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * 二维码扫描回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 161 for the scan request is handled here; every other result goes
        // to super.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == 161) {
            Bundle b = data.getExtras();
            if (b != null) {
                String qrResult = b.getString("qr_scan_result");
                if (qrResult != null && !TextUtils.isEmpty(qrResult)) {
                    // A payload such as "no:123,code:456" splits into two parts and gives card id
                    // 123 and code 456; a payload with any other number of comma-separated parts
                    // is dropped without a message.
                    String[] result = qrResult.split(",");
                    //存储会员卡号与绑定码
                    if (result.length == 2) {
                        // replace removes every occurrence of the prefix, not only a leading one.
                        String id = result[0].replace("no:", "");
                        String code = result[1].replace("code:", "");
                        etCardBindingId.setText(id);
                        etCardBindingCode.setText(code);
                        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");

                        RequestParams params = new RequestParams();
                        params.put("card_no", id);
                        params.put("code", code);
                        params.put("cust_id", custId);
                        // The scanned values go straight to the request without the empty checks
                        // that onClick applies.
                        bindCard(params);
                    }
                }
            }

        } else
            super.onActivityResult(requestCode, resultCode, data);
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

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only 1007, the code used in requestCameraPermission, is handled here.
        if (requestCode == 1007) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCaptureActivity();
            } else {
                ToastUtil.showMessage(this, R.string.scan_permission_denied);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //刷新保存回调
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Replaces any earlier listener; passing null stops the notification.
     */
    public static void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }
}
