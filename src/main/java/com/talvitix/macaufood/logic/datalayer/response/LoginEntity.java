/*
 * Holds the parsed login reply: an integer result plus a nested record of account fields, each
 * field bound to a JSON key through Gson's @SerializedName annotations.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.google.gson.annotations.SerializedName;

public class LoginEntity {

    private static final String TAG = "com.talvitix.macaufood.logic.datalayer.response.LoginEntity";
    @SerializedName("data")
    private EmailAdresses data;
    @SerializedName("result")
    private int result;

    /**
     * Sets only result, so data stays null until deserialization fills it; callers of getData on
     * an instance built here must handle null.
     */
    public LoginEntity(int result) {
        this.result = result;
    }

    public EmailAdresses getData() {
        return data;
    }

    public int getResult() {
        return result;
    }


    /**
     * Declared as a non-static inner class, so code that builds one directly needs an enclosing
     * LoginEntity instance; of its six fields, only appid and uuid have setters.
     */
    public class EmailAdresses {
        @SerializedName("appid")
        private String appid;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("cname")
        private String cname;
        @SerializedName("cust_id")
        private String cust_id;
        @SerializedName("extension03")
        private String extension03;
        @SerializedName("uuid")
        private String uuid;

        public String getAppid() {
            return appid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCname() {
            return cname;
        }

        public String getCust_id() {
            return cust_id;
        }

        public String getExtension03() {
            return extension03;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
