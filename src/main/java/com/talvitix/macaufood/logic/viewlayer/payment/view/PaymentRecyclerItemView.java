/*
 * A list row for a payment option. Each constructor chains to the three-argument form, which
 * inflates item_paying into this LinearLayout and stores its icon, label, check mark and divider
 * views in public fields for callers to fill.
 */
package com.talvitix.macaufood.logic.viewlayer.payment.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;

public class PaymentRecyclerItemView extends LinearLayout {

    public ImageView imageView;
    public TextView textView;

    public ImageView checkMarkIv;
    public View line;

    public PaymentRecyclerItemView(Context context) {
        this(context, null);
    }

    public PaymentRecyclerItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentRecyclerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children directly to this layout, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.item_paying, this);
        imageView = (ImageView) findViewById(R.id.item_order_settlement_imageView);
        textView = (TextView) findViewById(R.id.item_order_settlement_address_textView);

        checkMarkIv = (ImageView) findViewById(R.id.item_paying_checkmark_imageView);
        line = findViewById(R.id.line);
    }
}
