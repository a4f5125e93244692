/*
 * Carries the result and message strings returned when a saved card is deleted.
 */
package com.talvitix.macaufood.logic.datalayer.response.order;

/**
 * cust-card/delete
 */
public class CardDeleteEntity {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
