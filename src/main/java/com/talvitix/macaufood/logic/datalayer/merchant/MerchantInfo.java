/*
 * Carries one store as sent in store, favourite and coupon lists. Every field is a String or a
 * number, so default Java serialization covers the whole object, and it can be put in an Intent or
 * Bundle as is. The getters return values as read, and the few setters let list code overwrite the
 * name, address, thumbnail and AMap coordinates after parsing.
 */
package com.talvitix.macaufood.logic.datalayer.merchant;

import java.io.Serializable;

/**
 * A store, as the lists of cafe/get_cafes, cust/collection, home/* and the coupon lists carry it.
 */
public class MerchantInfo implements Serializable {
    private String cafe_id;
    private String name;
    /**
     * Some lists name the store here instead of in name.
     */
    private String cafeName;
    private String address;
    private String phone;
    private String description;
    private String content;
    private String thumb;
    private String openhours;
    private String payment;
    private String message;
    /**
     * Primitive doubles, so an unset coordinate reads 0.0 and cannot be told apart from a real
     * zero. gd_x and gd_y are boxed and can be null instead.
     */
    private double coordx;
    private double coordy;
    /**
     * AMap coordinates; null when the server sends none.
     */
    private Double gd_x;
    private Double gd_y;
    /**
     * An unset distance reads 0, the same as a store at no distance.
     */
    private int distance_value;
    /**
     * Non-empty on an ad row.
     */
    private String tid;
    /**
     * The option_ flags stay the strings the reply sends; nothing here turns them into booleans.
     */
    private String option_banquet;
    private String option_booking;
    private String option_buffet;
    private String option_call;
    private String option_night;
    private String option_phoneorder;

    public String getCafe_id() {
        return cafe_id;
    }

    public String getName() {
        return name;
    }

    /**
     * Overwrites the name read from the reply; cafeName is left as it was.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCafeName() {
        return cafeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOpenhours() {
        return openhours;
    }

    public String getPayment() {
        return payment;
    }

    public String getMessage() {
        return message;
    }

    public double getCoordx() {
        return coordx;
    }

    public double getCoordy() {
        return coordy;
    }

    /**
     * Returns the boxed value, so unboxing it into a double throws NullPointerException when no
     * AMap coordinate was set.
     */
    public Double getGd_x() {
        return gd_x;
    }

    public void setGd_x(Double gd_x) {
        this.gd_x = gd_x;
    }

    public Double getGd_y() {
        return gd_y;
    }

    public void setGd_y(Double gd_y) {
        this.gd_y = gd_y;
    }

    public int getDistance_value() {
        return distance_value;
    }

    public String getTid() {
        return tid;
    }

    public String getOption_banquet() {
        return option_banquet;
    }

    public String getOption_booking() {
        return option_booking;
    }

    public String getOption_buffet() {
        return option_buffet;
    }

    public String getOption_call() {
        return option_call;
    }

    public String getOption_night() {
        return option_night;
    }

    public String getOption_phoneorder() {
        return option_phoneorder;
    }
}
