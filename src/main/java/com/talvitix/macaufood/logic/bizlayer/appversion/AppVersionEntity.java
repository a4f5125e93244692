/*
 * Holds the update check reply as read-only values: a numeric code, a message, and a Data block
 * with the update flags and db_version. The flags are strings, so a check must compare them as
 * text such as "1", not as numbers.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

/**
 * update/requestUpdate
 */
public class AppVersionEntity {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * "1": an update is out.
         */
        private String needs;
        /**
         * "1": the update is required.
         */
        private String force;
        private String db_version;

        public String getNeeds() {
            return needs;
        }

        public String getForce() {
            return force;
        }

        public String getDb_version() {
            return db_version;
        }
    }
}
