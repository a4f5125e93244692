package com.talvitix.macaufood.application.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.talvitix.macaufood.R;

import stubcamera.ScanCamera;

/**
 * 二维码扫描: hands the scanned text back to its starter with result code 161 and extra "qr_scan_result".
 * Until the camera sees a code the page stays open; Back cancels.
 */
public class CaptureActivity extends Activity {

    public static final int RESULT_SCANNED = 161;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText(R.string.capture_hint);
        setContentView(hint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = ScanCamera.scan();
        if (text != null) {
            Intent data = new Intent();
            data.putExtra("qr_scan_result", text);
            setResult(RESULT_SCANNED, data);
            finish();
        }
    }
}
