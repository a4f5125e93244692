/*
 * Shows the merchants where a coupon can be used: all of them, or only the first, depending on
 * displayMode. getItemCount does the cutting, so a mode change takes effect at the next
 * notifyDataSetChanged. Each row shows the name, a distance in metres or kilometres, and a star
 * rating that cannot be tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.order.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.snpublic.widget.XStarBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MerchantsAdapter extends RecyclerView.Adapter<MerchantsAdapter.MerchantViewHolder>
{
    public static final int MODE_COLLAPSED = 0;
    public static final int MODE_EXPANDED = 1;
    private static final int DEFAULT_MODE = 1;
    /**
     * Starts at MODE_COLLAPSED. getItemCount treats any value other than 1 as collapsed.
     */
    private int displayMode;
    private List<GourmetCouponDetailEntity.Cafe> merchants;

    public MerchantsAdapter( )
    {
        super();
        this.merchants = new ArrayList<GourmetCouponDetailEntity.Cafe>();
        this.displayMode = 0;
    }

    /**
     * Copies entries into the adapter's own list, and null or empty input leaves no rows. Nothing
     * is notified, so callers refresh the list afterwards.
     */
    public void setMerchants( final List<GourmetCouponDetailEntity.Cafe> list ) {
        this.merchants.clear();
        if ( list != null && list.size() > 0 )
        {
            this.merchants.addAll( list );
        }
    }

    public int getDisplayMode( ) {
        return this.displayMode;
    }

    /**
     * Collapsed mode shows at most one row: 3 merchants give 1, 1 gives 1 and 0 gives 0. Expanded
     * mode with 3 merchants gives 3.
     */
    public int getItemCount( )
    {
        int size;
        if ( this.displayMode == 1 )
        {
            size = this.merchants.size();
        }
        else if ( this.merchants.size() <= 1 )
        {
            size = this.merchants.size();
        }
        else
        {
            size = 1;
        }
        return size;
    }

    @NonNull
    public MerchantViewHolder onCreateViewHolder( @NonNull final ViewGroup viewGroup, final int n ) {
        final View inflate = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.contain_layout_available_merchants_new, viewGroup, false );
        final MerchantViewHolder merchantViewHolder = new MerchantViewHolder( inflate );
        return merchantViewHolder;
    }

    public void setDisplayMode( final int displayMode )
    {
        this.displayMode = displayMode;
    }

    /**
     * True only when collapsing actually hides rows, that is, with more than one merchant.
     */
    public boolean hasMultipleMerchants( )
    {
        return this.merchants.size() > 1;
    }

    /**
     * In collapsed mode only position 0 is requested, so the first merchant is the one shown.
     */
    public void onBindViewHolder( @NonNull final MerchantViewHolder merchantViewHolder, final int i ) {
        merchantViewHolder.bind( this.merchants.get( i ) );
    }

    class MerchantViewHolder extends RecyclerView.ViewHolder
    {
        TextView distanceText;
        TextView nameText;
        XStarBar starBar;

        public MerchantViewHolder( final View view )
        {
            super( view );
            this.nameText = (TextView)view.findViewById( R.id.tv_contain_merchants_name );
            this.distanceText = (TextView)view.findViewById( R.id.tv_contain_merchants_distance );
            (this.starBar = (XStarBar)view.findViewById( R.id.merchant_stars )).setClickable( false );
        }

        void bind( final GourmetCouponDetailEntity.Cafe cafe ) {
            final String name = cafe.getName();
            this.nameText.setText( name );
            final String distance = cafe.getDistance();
            String format = distance;
            // A null or empty distance is shown as is, with no unit added.
            if ( !StringUtil.isEmptyOrNull( distance ) ) {
                format = this.formatDistance( distance );
            }
            this.distanceText.setText( format );
            final String s = cafe.getStar();
            // A null or non-numeric star value is caught, and the bar is reset to no mark.
            try {
                final float star = Float.parseFloat( s );
                this.starBar.setStarMark( star );
            }
            catch ( Exception ex ) {
                this.starBar.setStarMark( 0.0f );
                ex.printStackTrace();
            }
        }

        private String formatDistance( final String s ) {
            String string = null;
            // The text must parse as a float. A parse failure is not caught here or in bind, so it
            // propagates.
            final Float metres = Float.parseFloat( s );
            // Exactly 1000 stays in metres as "1000m"; only values above it switch to km.
            if ( metres > 1000.0f ) {
                // Rounds up to the next ten metres before converting. For example, 1234 gives
                // ceil(123.4) = 124, then 124 / 100 = 1.24, printed with one decimal as "1.2km".
                // The decimal separator follows the device locale.
                string = String.format( Locale.getDefault(), "%.1f", ( Math.ceil( metres / 10.0f ) / 100.0 ) ) + "km";
            }
            else {
                // The original text is kept, so "850.5" shows as "850.5m".
                string = s + "m";
            }
            return string;
        }
    }
}
