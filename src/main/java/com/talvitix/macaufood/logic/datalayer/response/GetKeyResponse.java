/*
 * The secret sits one level down, in msg, so getMsg must be checked for null before getSecret is
 * called.
 */
package com.talvitix.macaufood.logic.datalayer.response;

/**
 * cafe/getkey: 200 hands out the signing secret.
 */
public class GetKeyResponse {
    private int result;
    private MsgEntity msg;

    public int getResult() {
        return result;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    public static class MsgEntity {
        private String secret;

        public String getSecret() {
            return secret;
        }
    }
}
