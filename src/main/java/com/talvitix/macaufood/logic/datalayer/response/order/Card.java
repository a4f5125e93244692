/*
 * Holds a saved card as id, title, number and logo strings; the payment ways in ExchangeBean list
 * cards of this type.
 */
package com.talvitix.macaufood.logic.datalayer.response.order;

/**
 * A saved Bank of China card.
 */
public class Card {
    private String id;
    private String title;
    private String number;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getLogo() {
        return logo;
    }
}
