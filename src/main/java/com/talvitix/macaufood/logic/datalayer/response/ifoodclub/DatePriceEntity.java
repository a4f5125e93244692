package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * The price of one bookable date.
 */
public class DatePriceEntity {
    private String date;
    private String price;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }
}
