/*
 * Opens ToolBarWebViewActivity for one food search result when its row is tapped. It passes the
 * title and URL as extras, plus the cafe ids when both StringUtil checks pass.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetGourmetChaseResponse;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;

class FoodSearchItemClickListener implements View.OnClickListener{
    final FoodSearchAdapter adapter;
    final int position;
    final GetGourmetChaseResponse.ListEntity entity;

    FoodSearchItemClickListener(FoodSearchAdapter foodsearchadapter, int i, GetGourmetChaseResponse.ListEntity listentity) {
        super();
        this.adapter = foodsearchadapter;
        this.position = i;
        this.entity = listentity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, ToolBarWebViewActivity.class);
        // SINGLE_TOP reuses the web view activity if it is already on top, instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The title is read from the adapter's list when the tap happens, while ids and url come
        // from the entity captured when the listener was built.
        intent.putExtra("title", ((GetGourmetChaseResponse.ListEntity) adapter.entities.get(position)).getTitle());
        String ids = entity.getCafe_ids();
        if(!StringUtil.isEmpty(ids)&&!StringUtil.isNull(ids)) {
            intent.putExtra("ids", ids);
        }
        String url = entity.getUrl();
        if(StringUtil.isEmpty(url)){
            url = "default";
        }
        intent.putExtra("url",url);
        adapter.context.startActivity(intent);
    }
}
