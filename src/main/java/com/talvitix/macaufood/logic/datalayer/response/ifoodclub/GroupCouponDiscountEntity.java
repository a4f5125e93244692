/*
 * Holds one discount tag as name, style and color strings; name and style have setters so a tag
 * can be built in code, while color can only be read.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * A discount tag of a group coupon.
 */
public class GroupCouponDiscountEntity {
    private String name;
    private String style;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getColor() {
        return color;
    }
}
