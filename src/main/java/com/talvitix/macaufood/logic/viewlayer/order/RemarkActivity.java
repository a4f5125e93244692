/*
 * Lets the user edit a free-text remark of at most 64 characters and returns it to the caller in
 * the key_remark result extra. A remark passed in under the same key prefills the field, and a
 * text watcher is attached for edits. Save checks the trimmed text before returning RESULT_OK.
 * Back closes without setting a result.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

public class RemarkActivity extends BaseActivity {

    private final static int MAX_LENGTH = 64;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_surplus_count)
    TextView tvSurplusCount;

    /**
     * Shows the current length and how much of MAX_LENGTH is left. The remainder can go negative:
     * 70 characters shows -6 in red, while 0 or more stays gray.
     */
    final void updateCount(int length) {
        tvCount.setText(String.valueOf(length));
        int surplusCount = MAX_LENGTH - length;
        tvSurplusCount.setText(String.valueOf(surplusCount));
        if (surplusCount < 0) {
            tvSurplusCount.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            tvSurplusCount.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
    }


    private void initViews() {
        tvTitle.setText(R.string.remark_title);
        // The counters start at 0 used and 64 left even before a prefilled remark is set below.
        tvCount.setText("0");
        tvSurplusCount.setText(String.valueOf(MAX_LENGTH));

        String remark = getIntent().getStringExtra("key_remark");
        if (!StringUtil.isEmptyOrNull(remark)) {
            etRemark.setText(remark);
        }
    }

    private void addTextWatcher() {
        etRemark.addTextChangedListener(new RemarkTextWatcher(this));
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        // The watcher is attached before initViews, so the setText of a prefilled remark already
        // reaches it.
        addTextWatcher();
        initViews();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_save)
    public void onSave() {
        // Trimmed first, so whitespace-only text counts as empty and the limit applies to the
        // trimmed text. For example, 66 characters with two trailing spaces passes as 64.
        String remark = etRemark.getText().toString().trim();

        if (remark.length() == 0) {
            ToastUtil.showMessageInShort(this, R.string.remark_hint);
            return;
        } else if (remark.length() > MAX_LENGTH) {
            ToastUtil.showMessageInShort(this, R.string.remark_toast_out_of_max_limit);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("key_remark", remark);
        setResult(Activity.RESULT_OK, intent);
        finish();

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
