/*
 * Holds a card as id, name and number strings; Card in the order package uses title in place of
 * name and adds a logo.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * A saved Bank of China card.
 */
public class BankOfChinaEntity {
    private String id;
    private String name;
    private String number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
