/*
 * Shows a coupon's terms as sections, each a title followed by one text row per term line. Data
 * comes in through addTerms and is dropped through clear. The parent's context is kept in
 * onCreateViewHolder, and TermsViewHolder.bind uses it to inflate one item_terms row for each
 * string in the section.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class TermsAdapter extends RecyclerView.Adapter<TermsAdapter.TermsViewHolder> {

    private List<GourmetCouponDetailEntity.TermsEntity> terms = new ArrayList<>();
    /**
     * Set on each holder creation and read by bind to inflate term rows.
     */
    private Context context;

    public TermsAdapter() {

    }

    @Override
    @NonNull
    public TermsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_coupon_detail_terms_item, parent, false);
        return new TermsAdapter.TermsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TermsAdapter.TermsViewHolder holder, int position) {
        holder.bind(terms.get(position));
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public void clear(){
        this.terms.clear();
    }

    /**
     * Appends to the current sections; call clear first to replace them instead.
     */
    public void addTerms(List<GourmetCouponDetailEntity.TermsEntity> terms) {
        this.terms.addAll(terms);
    }

    class TermsViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private LinearLayout termsContainer;

        public TermsViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_terms_title);
            termsContainer = (LinearLayout) itemView.findViewById(R.id.view_group_terms_item);
        }

        void bind(GourmetCouponDetailEntity.TermsEntity item) {
            titleView.setText(item.getTitle());
            // A recycled holder still holds the previous section's rows, so they are removed
            // before new ones are added; without this, rows would pile up. Example: a section with
            // three lines ends with exactly three rows.
            termsContainer.removeAllViews();
            for (String text : item.getItems()) {
                // Inflated with the container as parent but not attached, so addView below
                // attaches it once with the container's layout params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_terms, termsContainer, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_term);
                textView.setText(text);
                termsContainer.addView(view);
            }
        }
    }

}
