/*
 * Holds the result and message strings and a list of DatePriceEntity values, one date with its
 * price string per entry.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

import java.util.List;

/**
 * food-coupon/prices
 */
public class DatePriceResponse {
    private String result;
    private String message;
    private List<DatePriceEntity> data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DatePriceEntity> getData() {
        return data;
    }
}
