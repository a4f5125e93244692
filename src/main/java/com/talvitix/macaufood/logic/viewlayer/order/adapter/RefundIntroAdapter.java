/*
 * Shows refund prompt strings in a RecyclerView, one text row per string. setIntroductions
 * replaces the whole list, so repeated calls with the same list do not duplicate rows. The caller
 * notifies the adapter after changes.
 */
package com.talvitix.macaufood.logic.viewlayer.order.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;

import java.util.ArrayList;
import java.util.List;

public class RefundIntroAdapter extends RecyclerView.Adapter<RefundIntroAdapter.RefundIntroViewHolder>
{
    /**
     * The adapter's own list. Strings are copied in from the caller's list rather than keeping a
     * reference to it.
     */
    private List<String> introList;

    public RefundIntroAdapter( )
    {
        super();
        this.introList = new ArrayList<String>();
    }

    /**
     * Clears before adding, so null or an empty list leaves the adapter with no rows. Nothing here
     * notifies the adapter to redraw.
     */
    public void setIntroductions( @Nullable final List<String> list )
    {
        this.introList.clear();
        if ( list != null && list.size() > 0 )
        {
            this.introList.addAll( list );
        }
    }

    public int getItemCount( )
    {
        return this.introList.size();
    }

    @NonNull
    public RefundIntroViewHolder onCreateViewHolder( @NonNull final ViewGroup viewGroup, final int n )
    {
        final View inflate = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_contain_refund_introductions, viewGroup, false );
        final RefundIntroViewHolder refundIntroViewHolder = new RefundIntroViewHolder( inflate );
        return refundIntroViewHolder;
    }

    /**
     * Each row shows the string at its position. getItemCount returns the list size, so positions
     * stay within the list.
     */
    public void onBindViewHolder( @NonNull final RefundIntroViewHolder refundIntroViewHolder, final int i )
    {
        refundIntroViewHolder.bindText( this.introList.get( i ) );
    }

    class RefundIntroViewHolder extends RecyclerView.ViewHolder
    {
        TextView promptText;

        public RefundIntroViewHolder( final View view )
        {
            super( view );
            this.promptText = (TextView)view.findViewById( R.id.tv_refund_prompt );
        }

        void bindText( final String text )
        {
            this.promptText.setText( text );
        }
    }
}
