/*
 * Holds summary values as strings and is the type APIConvector is asked to produce from the
 * customer-data response. MySetFragment shows count, coupon and point, and stores point under
 * user_integral. Balance is carried here but that fragment does not show it.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

public class UserSummary {
    String coupon;
    String count;
    String point;
    String balance;

    public String getCoupon() {
        return coupon;
    }

    public String getCount() {
        return count;
    }

    public String getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }


    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
