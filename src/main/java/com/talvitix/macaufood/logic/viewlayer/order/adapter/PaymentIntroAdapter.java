/*
 * Shows a list of text lines in a RecyclerView, one row per string. addIntroductions appends and
 * does not replace, so earlier rows stay unless clearIntroductions runs first. Neither method
 * notifies the adapter, so the caller must refresh it to redraw.
 */
package com.talvitix.macaufood.logic.viewlayer.order.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentIntroAdapter extends RecyclerView.Adapter<PaymentIntroAdapter.IntroViewHolder>
{
    /**
     * The adapter's own list. Entries are copied in by addIntroductions and removed only by
     * clearIntroductions.
     */
    private List<String> introList;

    public PaymentIntroAdapter( )
    {
        super();
        this.introList = new ArrayList<String>();
    }

    public void onBindViewHolder( final IntroViewHolder introViewHolder, final int i )
    {
        introViewHolder.bindText( this.introList.get( i ) );
    }

    public int getItemCount( )
    {
        return this.introList.size();
    }

    /**
     * Null or empty input is ignored and leaves the current rows untouched. Calling this twice
     * with the same list shows each line twice.
     */
    public void addIntroductions( @Nullable final List<String> list )
    {
        if ( list != null && list.size() != 0 )
        {
            this.introList.addAll( list );
        }
    }

    public IntroViewHolder onCreateViewHolder( final ViewGroup viewGroup, final int n )
    {
        final View inflate = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_buffet_order_introduce, viewGroup, false );
        final IntroViewHolder introViewHolder = new IntroViewHolder( inflate );
        return introViewHolder;
    }

    /**
     * Only empties the backing list. The old rows stay on screen until the adapter is notified.
     */
    public void clearIntroductions( )
    {
        this.introList.clear();
    }

    class IntroViewHolder extends RecyclerView.ViewHolder
    {
        private TextView introText;

        public IntroViewHolder( final View view )
        {
            super( view );
            this.introText = (TextView)view.findViewById( R.id.tv_name );
        }

        void bindText( final String text )
        {
            this.introText.setText( text );
        }
    }
}
