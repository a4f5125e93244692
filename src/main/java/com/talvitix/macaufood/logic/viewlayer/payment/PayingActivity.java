/*
 * Shows a payment's options in a list and handles the payment timeout. onCreate inflates the
 * layout, binds the annotated view fields, then sets up the list, the back button and the submit
 * button. The Payment arrives as a serializable intent extra under the PAYMENT key. Countdown
 * values are shown as zero-padded minutes and seconds. Reaching zero opens a timeout dialog that
 * is built once and reused.
 */
package com.talvitix.macaufood.logic.viewlayer.payment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.payment.config.PaymentConfig;
import com.talvitix.macaufood.logic.bizlayer.payment.model.Payment;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.payment.adapter.PayingRecyclerViewAdapter;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;

public class PayingActivity extends BaseActivity {

    /**
     * Intent extra key under which the Payment to display is passed.
     */
    public static final String PAYMENT = "payment";
    public static final String ORDER_ID = "order_id";

    @Bind(R.id.paying_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.paying_countdown_textView)
    TextView tvCountDown;
    @Bind(R.id.ll_btn_back)
    View backView;
    @Bind(R.id.paying_submitButton)
    Button payingCommit;

    /**
     * Created on the first timeout and kept for later shows.
     */
    private CustomDialog payingTimeoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paying);
        // Must follow setContentView so the bound IDs are found in the inflated layout; initViews
        // relies on these fields being set.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Payment payment = (Payment) getIntent().getSerializableExtra(PAYMENT);
        // Declared final so the submit listener below can read the adapter's current selection.
        final PayingRecyclerViewAdapter adapter = new PayingRecyclerViewAdapter(payment);

        recyclerView.setAdapter(adapter);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        payingCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentConfig.Platform platform;
                // A selected holder is required; the holder's gateway is the fallback when no
                // platform was chosen explicitly.
                if (adapter.selectHolder != null) {
                    if (adapter.selectPlatform == null) {
                        platform = adapter.selectHolder.gateway;
                    } else {
                        platform = adapter.selectPlatform;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    private void requestOrderInfo() {

    }

    private void startCountDown(int countDownTimes) {
        // A zero or negative count means time is already up, so the timeout dialog is shown at
        // once.
        if (countDownTimes <= 0) {
            onTimeoutFinished();
        }
    }

    private void createTimeoutDialog() {
        if (payingTimeoutDialog == null) {
            payingTimeoutDialog = new CustomDialog
                    .Builder(this)
                    .title("支付超时")
                    .content(R.string.paying_time_out)
                    .cancel(R.string.cancel)
                    .cancelTextColor(R.color.red)
                    .onCancelButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling both dismisses the dialog and finishes the activity, so
                            // the payment screen closes along with it.
                            payingTimeoutDialog.dismiss();
                            finish();
                        }
                    }).build();
        }
    }

    private void onTimingUpdate(final int minute, final int second) {
        if (minute == 0 && second == 0) {
            onTimeoutFinished();
        }
        // The text change is posted with runOnUiThread so the TextView is only touched on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Values below 10 get a leading zero: minute 5 and second 7 give "05 : 07", while
                // 12 and 30 give "12 : 30".
                String min = minute < 10 ? ("0" + String.valueOf(minute)) : String.valueOf(minute);
                String sec = second < 10 ? ("0" + String.valueOf(second)) : String.valueOf(second);
                String text = min + " : " + sec;
                tvCountDown.setText(text);
            }
        });
    }

    private void onTimeoutFinished() {
        // Makes sure the dialog exists before show, whichever path reached the timeout.
        if (payingTimeoutDialog == null) {
            createTimeoutDialog();
        }
        payingTimeoutDialog.show();
    }
}
