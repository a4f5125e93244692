/*
 * Models a refund-application reply holding only a result string.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

public class ApplyRefundMessageBean {

    private String result;
}
