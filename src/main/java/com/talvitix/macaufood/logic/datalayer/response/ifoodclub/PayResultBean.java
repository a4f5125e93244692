/*
 * Holds a payment-result reply: overall result, payment status, a message and a cancel prompt, all
 * strings read and written by plain accessors. Field names keep the reply's snake_case keys, so
 * mapping needs no annotations.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

public class PayResultBean {

    private String result;
    private String pay_status;
    private String message;
    private String cancel_prompt;
    public String getCancel_prompt() {
        return this.cancel_prompt;
    }
    public void setCancel_prompt(String cancel_prompt) {
        this.cancel_prompt = cancel_prompt;
    }
    public String getMessage() {
        return this.message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getPay_status() {
        return this.pay_status;
    }
    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }
    public String getResult() {
        return this.result;
    }
    public void setResult(String result) {
        this.result = result;
    }

}
