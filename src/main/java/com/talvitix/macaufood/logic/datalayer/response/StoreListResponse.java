/*
 * Holds one page of stores as MerchantInfo entries beside the paging counters, which read 0 when
 * unset. list stays null until filled.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import java.util.List;

/**
 * cafe/get_cafes, cust/collection (stores), search/get-label-search.
 */
public class StoreListResponse {
    private int result;
    private int currentpage;
    private int totalpage;
    /**
     * Ids already sent; the next page request echoes them.
     */
    private String cafeidstr;
    /**
     * Another id string, kept unsplit like cafeidstr.
     */
    private String cidstr;
    private List<MerchantInfo> list;

    public int getResult() {
        return result;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public String getCafeidstr() {
        return cafeidstr;
    }

    public String getCidstr() {
        return cidstr;
    }

    public List<MerchantInfo> getList() {
        return list;
    }
}
