/*
 * Shows a coupon's contents as one flat list in which category title rows and food rows are
 * interleaved. setCategories rebuilds the row list, each row's stored view type picks the layout
 * in onCreateViewHolder, and the matching ContentViewHolder subclass fills it in onBindViewHolder.
 * Title rows are synthetic ContentFoodEntity objects that carry only a name and view type 1.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponContentAdapter extends RecyclerView.Adapter<CouponContentAdapter.ContentViewHolder> {

    /**
     * Flat row list read by getItemCount, getItemViewType and onBindViewHolder, so one index
     * addresses the same row in all three.
     */
    private List<GourmetCouponDetailEntity.ContentFoodEntity> foods = new ArrayList<>();

    public CouponContentAdapter() {

    }

    // Each non-empty category becomes a title row (view type 1) followed by its foods.
    public void setCategories(List<GourmetCouponDetailEntity.ContentCategoryEntity> datas) {
        // Rows from earlier calls are dropped first, so each call replaces the list rather than
        // appending to it. Example: categories A with two foods, B with none and C with one give
        // five rows: title A, A's two foods, title C, C's one food.
        foods.clear();
        for (GourmetCouponDetailEntity.ContentCategoryEntity entity : datas) {
            if (entity.getFoods() == null || entity.getFoods().size() <= 0) {
                continue;
            }
            GourmetCouponDetailEntity.ContentFoodEntity food = new GourmetCouponDetailEntity.ContentFoodEntity();
            food.setName(entity.getName());
            food.setViewType(1);
            foods.add(food);
            foods.addAll(entity.getFoods());
        }

    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the row itself, not derived from its position.
        GourmetCouponDetailEntity.ContentFoodEntity item = foods.get(position);
        return item.getViewType();
    }

    @Override
    public CouponContentAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponContentAdapter.ContentViewHolder holder = null;
        // Only type 0 gets the food layout; any other type, including the 1 set on title rows,
        // gets the title layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_coupon_detail_content_name, parent, false);
            holder = new CouponContentAdapter.FoodViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_coupon_detail_content_title, parent, false);
            holder = new CouponContentAdapter.TitleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CouponContentAdapter.ContentViewHolder holder, int position) {
        holder.bind(foods.get(position), position);
    }

    abstract class ContentViewHolder extends RecyclerView.ViewHolder {

        ContentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each subclass fills only the views its own layout located in its constructor.
         */
        abstract void bind(GourmetCouponDetailEntity.ContentFoodEntity entity, int i);
    }

    class FoodViewHolder extends CouponContentAdapter.ContentViewHolder {
        private TextView nameView, numView, priceView;

        FoodViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
        }

        @Override
        void bind(GourmetCouponDetailEntity.ContentFoodEntity entity, int i) {
            String name = entity.getName();
            // Amount and unit are joined with no space, so an amount of 2 and a unit of kg show as
            // 2kg.
            String num = entity.getAmount() + entity.getUnit();
            String price = "$" + StringUtil.formatNum(entity.getPrice());
            nameView.setText(name);
            numView.setText(num);
            priceView.setText(price);
        }
    }

    class TitleViewHolder extends CouponContentAdapter.ContentViewHolder {

        private TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        void bind(GourmetCouponDetailEntity.ContentFoodEntity entity, int i) {
            titleView.setText(entity.getName());
        }
    }

}
