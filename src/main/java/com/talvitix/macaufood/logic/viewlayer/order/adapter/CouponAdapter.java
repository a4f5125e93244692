/*
 * Lists an order's coupon codes in a RecyclerView, one row per coupon, showing a numbered title,
 * the code, an optional remark and a use button. setCoupons replaces the list and stores the order
 * status, which bind combines with each coupon's own status to decide whether the button is
 * active. Button clicks go through CouponUseClickListener to the PaymentCallback given to
 * setUseListener. Label text and colours are loaded in onCreateViewHolder, before any bind uses
 * them.
 */
package com.talvitix.macaufood.logic.viewlayer.order.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.order.payment.PaymentCallback;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * Package-private so CouponUseClickListener can read it at click time. While it is null,
     * clicks do nothing.
     */
    PaymentCallback useListener;
    /**
     * Prefix for row titles, loaded when a holder is created; bind appends the 1-based position to
     * it.
     */
    private String couponCodeLabel;
    /**
     * Text colour of an inactive use button, loaded together with useColor in onCreateViewHolder.
     */
    private int disabledColor;
    /**
     * The adapter's own list. setCoupons clears it and copies entries in rather than keeping the
     * caller's list.
     */
    private List<OrderDetailEntity.CouponsItem> coupons;
    /**
     * Order status string. Coupon status "3" counts as usable only while this is "4".
     */
    private String orderStatus;
    private int useColor;

    public CouponAdapter( )
    {
        this.coupons = new ArrayList<OrderDetailEntity.CouponsItem>();
    }

    public int getItemCount( )
    {
        return this.coupons.size();
    }

    /**
     * A null or empty list leaves zero rows. Nothing here notifies the adapter, so the caller must
     * refresh it for the rows to change.
     */
    public void setCoupons( @Nullable final List<OrderDetailEntity.CouponsItem> list, @NonNull final String orderStatus ) {
        this.coupons.clear();
        if ( list != null && list.size() > 0 )
        {
            this.coupons.addAll( list );
        }
        this.orderStatus = orderStatus;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n ) {
        // The Context is reached through the parent view, so resources are read here, and read
        // again for each new holder.
        this.couponCodeLabel = viewGroup.getContext().getString( R.string.order_detail_item_coupon_code );
        this.useColor = ContextCompat.getColor( viewGroup.getContext(), R.color.white);
        this.disabledColor = ContextCompat.getColor(viewGroup.getContext(), R.color.gray);
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contain_layout_coupon_code_new, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public void setUseListener( final PaymentCallback useListener )
    {
        this.useListener = useListener;
    }

    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i ) { viewHolder.bind(this.coupons.get(i), i); }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView codeText;
        // Owning adapter, read by CouponUseClickListener
        final CouponAdapter adapter = CouponAdapter.this;
        View dividerLine;
        View gotoUseButton;
        TextView gotoUseText;
        TextView titleText;
        TextView typeText;
        public ViewHolder( final View view )
        {
            super( view );
            this.titleText = (TextView)view.findViewById( R.id.tv_coupon_code_title );
            this.typeText = (TextView)view.findViewById( R.id.tv_coupon_code_type );
            this.codeText = (TextView)view.findViewById( R.id.tv_coupon_code );
            this.gotoUseButton = view.findViewById( R.id.ll_btn_goto_use );
            this.gotoUseText = (TextView)view.findViewById( R.id.tv_goto_use );
            this.dividerLine = view.findViewById( R.id.view_line );
        }

        void bind(final OrderDetailEntity.CouponsItem couponsItem, final int n ) {
            // Holders are recycled, so both branches set visibility explicitly. Only the first row
            // hides its divider.
            if ( n == 0 )
            {
                this.dividerLine.setVisibility( View.GONE );
            }
            else
            {
                this.dividerLine.setVisibility( View.VISIBLE );
            }
            // Position 0 shows the label followed by 1, and position 2 shows the label followed by
            // 3.
            final String s = CouponAdapter.this.couponCodeLabel + ( n + 1 );
            this.titleText.setText( s );
            final String code = couponsItem.getCode();
            this.codeText.setText( code );
            // The remark line is hidden when empty. It is shown again when a recycled holder gets
            // a coupon with text.
            final String status = couponsItem.getRemark();
            if ( !StringUtil.isEmptyOrNull( status ) )
            {
                this.typeText.setText( status );
                this.typeText.setVisibility( View.VISIBLE );
            }
            else
            {
                this.typeText.setVisibility( View.GONE );
            }
            final String cust_food_coupon_id = couponsItem.getCust_food_coupon_id();
            // A new listener is set on each bind so a recycled row carries this coupon's code and
            // id. setOnClickListener makes the view clickable, so the setClickable calls below
            // must stay after it for inactive coupons to be disabled.
            this.gotoUseText.setOnClickListener( new CouponUseClickListener( this, code, cust_food_coupon_id ) );
            final String status2 = couponsItem.getStatus();
            final String title = couponsItem.getTitle();
            // The button is usable when the coupon status is "0", or "3" while the order status is
            // "4". For example, coupon "3" on order "2" falls through to the greyed final branch.
            if ( "0".equals( status2 ) || ( "3".equals( status2 ) && "4".equals( CouponAdapter.this.orderStatus ) ) )
            {
                this.gotoUseText.setClickable( true );
                this.gotoUseText.setText( title );
                this.gotoUseButton.setBackgroundResource( R.drawable.button_solid_green );
                this.gotoUseText.setTextColor( CouponAdapter.this.useColor );
            }
            else if ( "1".equals( status2 ) )
            {
                // Status "1" greys the button, but the title text still comes from the coupon.
                this.gotoUseText.setClickable( false );
                this.gotoUseText.setText( title );
                this.gotoUseButton.setBackgroundResource( R.drawable.button_stroke_gray );
                this.gotoUseText.setTextColor( CouponAdapter.this.disabledColor );
            }
            else if ( "2".equals( status2 ) )
            {
                // Status "2" is styled the same as status "1".
                this.gotoUseText.setClickable( false );
                this.gotoUseText.setText( title );
                this.gotoUseButton.setBackgroundResource( R.drawable.button_stroke_gray );
                this.gotoUseText.setTextColor( CouponAdapter.this.disabledColor );
            }
            else
            {
                // Any other status, including null, is shown inactive with a grey outline.
                this.gotoUseText.setClickable( false );
                this.gotoUseText.setText( title );
                this.gotoUseButton.setBackgroundResource( R.drawable.button_stroke_gray );
                this.gotoUseText.setTextColor( CouponAdapter.this.disabledColor );
            }
        }
    }
}
