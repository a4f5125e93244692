/*
 * Holds a notice summary read through Gson key bindings, plus a client-side flag for whether to
 * show a tip; it extends JsonArrayResponse.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import com.talvitix.macaufood.logic.datalayer.response.home.JsonArrayResponse;
import com.google.gson.annotations.SerializedName;

//{
//        "key": 1464059686,
//        "message": "3",
//        "num": "0",
//        "newstime": 1464059686
//        }
public class NoticeIndexResponse extends JsonArrayResponse {

    @SerializedName("key")
    private String key;
    @SerializedName("message")
    private String message;

    @SerializedName("newstime")
    private String newstime;

    @SerializedName("link")
    private String link;

    /**
     * Declared int although the sample above shows num quoted as "0", while key and newstime
     * appear there as bare numbers but are declared String.
     */
    @SerializedName("num")
    private int num;

    /**
     * Has no key binding; it starts false in the constructor and changes only through
     * setmShowTips.
     */
    private boolean mShowTips;

    public NoticeIndexResponse() {
        mShowTips=false;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getNewstime() {
        return newstime;
    }

    public int getNum() {
        return num;
    }

    public String getLink() {
        return link;
    }


    public boolean ismShowTips() {
        return mShowTips;
    }

    public void setmShowTips(boolean mShowTips) {
        this.mShowTips = mShowTips;
    }

}
