/*
 * Wraps the list of restaurants, each held as a MerchantInfo from the merchant package.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.util.List;

/**
 * home/get-menu-cafes
 */
public class RestaurantListResponse {
    private List<MerchantInfo> list;

    public List<MerchantInfo> getList() {
        return list;
    }
}
