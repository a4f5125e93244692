package com.talvitix.macaufood.logic.datalayer.response;

/**
 * cust/getcustdata answers in the shape of cust/logIn.
 */
public class loginResponse extends LoginEntity {
    public loginResponse() {
        super(0);
    }
}
