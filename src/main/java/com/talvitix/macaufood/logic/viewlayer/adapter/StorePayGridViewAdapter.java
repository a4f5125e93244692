/*
 * Shows one payment method icon for each item by matching the item against the payment ids in the
 * app-wide MainApp.config. The matching entry's image URL is loaded with Picasso, with the cash
 * icon as placeholder and error image. Cells are reused through the ViewHolder stored in the view
 * tag.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StorePayGridViewAdapter extends ListBaseAdapter {

    public StorePayGridViewAdapter(Context context, List temp) {
        super(context, temp);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view!=null){
            viewHolder = (ViewHolder) view.getTag();
        }else {
            view= LayoutInflater.from(context).inflate(R.layout.gridview_store_paytab,viewGroup,false);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }

        // When the config-set flag is false, config is null or the payment list is empty, the
        // image is left as the layout or a recycled cell set it.
        boolean hasSetting = PreferencesUtil.getBoolean(context, MainApp.HAS_SET_CONFIG_KEY, false);
        if (hasSetting){
            ConfigResponse config = MainApp.config;
            if (config!=null){
                List<ConfigResponse.ArrEntity.PaymentEntity> paymentlist = config.getArr().getPayment();
                if (!ListUtil.isEmpty(paymentlist)){
                    // The loop doesn't stop at a match; every entry with an equal id starts a load
                    // into the same view.
                    for (ConfigResponse.ArrEntity.PaymentEntity temp:paymentlist){
                        String id = temp.getPayment_id();
                        // Compares the item with a String id through the item's equals, so a match
                        // occurs only when the items' equals accepts that String, as String items
                        // do.
                        if (items.get(i).equals(id)){
                            String imgUrl = temp.getImages();
                            Picasso mPicasso = Picasso.with(context);
                            mPicasso.load(imgUrl).placeholder(R.mipmap.cash).error(R.mipmap.cash).into(viewHolder.ivStoreTab);

                        }
                    }
                }
            }
        }
        return view;
    }

    static class ViewHolder {


        @Bind(R.id.iv_store_tab)
        ImageButton ivStoreTab;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
