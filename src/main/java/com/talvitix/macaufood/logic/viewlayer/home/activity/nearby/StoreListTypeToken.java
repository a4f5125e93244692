/*
 * Subclassing Gson's TypeToken keeps the List<StoreListResponse> type argument at runtime, so Gson
 * can parse a JSON array into that list.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 餐厅信息列表类型
 */
class StoreListTypeToken extends TypeToken<List<StoreListResponse>> {
    final StoreListHandler owner;

    StoreListTypeToken(StoreListHandler owner){
        this.owner = owner;
    }
}
