/*
 * Holds the app's shared static values: relative API endpoint paths that go after a base URL, the
 * request and result codes 98, 99 and 1, a shared image list, and a mutable current language.
 * BASE_URL is built once, when the class is initialized, by passing the address from getBaseUrl
 * through InternetConstant.serverUrl. It therefore reflects MainApp.isStarted at the moment
 * Constant is first used. The language is plain static state, written by setLanguage and read by
 * getLanguage.
 */
package com.talvitix.macaufood.application.core.constant;

import android.media.Image;

import com.talvitix.macaufood.application.core.MainApp;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    /**
     * Static final and set during class initialization, so a later change to MainApp.isStarted
     * does not change this value.
     */
    public static final String BASE_URL = InternetConstant.serverUrl(getBaseUrl());

    public static final String CLIENTURLPATH = "ClientUrlPath";
    public static final String LANGUAGECODE = "LANGUAGECODE";

    /**
     * Stays null until setLanguage is first called, and getLanguage returns whatever was last
     * stored.
     */
    private static String language;

    public static final String GETMEMBERNOTIC = "cust/getcustmsg";
    public static final int RESULTCODE_BROWSEPIC_DEL = 1;
    public static final String GETUSERINFO = "cust/getcustdata";
    public static final String LOGIN = "cust/logIn";
    public static final String REGISTER = "cust/reg";
    /**
     * Same path string as GETMYFAVOUR, so either constant addresses the same endpoint.
     */
    public static final String GETFAVLIST = "cust/collection";
    public static final String GetValidCode = "cust/sendcheckcode";
    public static final String UPDATEPASSWORD = "cust/fgupdatepw";
    public static final String LOGINOUT = "cust/logout";
    public static final String MODIFYNAME = "cust/setcname";
    public static final String SETFAVOURSORT = "cust/setcollection";
    public static final String DELETEFAVOUR = "cust/delcollection";
    /**
     * Differs from REQUESTCODE, so a result handler can tell the two requests apart by code.
     */
    public static final int REQUESTCODE_TAKEPHOTO = 98;
    public static final int REQUESTCODE = 99;
    public static final String UPLOADAVATAR = "cust/setavatar";
    public static final String MODIFYPASSWORD = "cust/custupdatepw";
    public static final String FeedBACK = "cust/addfeedback";
    public static final String STATISTICALPHONECALL = "other/countclicktel";
    public static final String STATISTICALMENUCLICK = "other/countclickmenu";
    public static final String STATISTICALKEYWORD = "other/countclickcafekey";
    public static final String CHECKCODE = "cust/checkcode";
    public static final String ADDCOLLECTION = "cust/addcollection";
    public static final String GETMYCOUPON = "cust/getcoupon";
    public static final String ADDCOUPON = "cust/addcoupon";
    public static final String GETRANKINGLIST = "cafe/getranking";
    public static final String CHECKCOUPON = "cust/checkcoupon";
    public static final String LOOUTCHECKCOUPON = "cafe/checkcoupon";
    public static final String GETSYSTEMNOTIC = "other/getsysmsg";
    public static final String GETADURL = "other/getadlist";
    public static final String GETMERCHANTNOTIC = "cust/getmerchantsmsg";
    public static final String STATISTICALADCLICK = "other/countclickad";
    public static final String GETCONFIG = "cafe/get_config";
    public static final String GETOFFLINEDATA = "cafe/update_cafe_list";
    public static final String GETKEY = "cafe/getkey";
    public static final String GETMERCHANTINFO = "cafe/get_cafe";
    public static final String GETNEARBYSTORELIST = "cafe/get_cafes";
    public static final String GETNEWACTION = "cafe/getactivity";
    public static final String GETRECOMMENDSTORELIST = "cafe/get_cafe_recommend";
    public static final String GETRANKINGDATA = "cafe/getrankinglist";
    public static final String GETCOUPONLIST = "cafe/getcoupon";
    public static final String FEEDBACKTOSTORE = "cafe/addmerchantsadvice";
    public static final String GETGOURMETCHASELIST = "cafe/getarticle";
    public static final String GETDEFAULTWEBPAGE = "other/getpage";
    public static final String GETVERSION = "cust/client_version";
    public static final String STATISTICALCOUPON = "cafe/statistics_coupon_view";
    public static final String GETNOTICINDEX= "cust/msgindex";
    public static final String GETMYFAVOUR = "cust/collection";
    /**
     * Static and not final, so every caller shares one list and any code can replace it.
     */
    public static List<Image> imageList = new ArrayList<Image>();

    /**
     * Returns the app_test path when MainApp.isStarted is true and the app path otherwise; it is
     * read only while BASE_URL is being set.
     */
    private static String getBaseUrl() {
        if (MainApp.isStarted) {
            return "http://203.0.113.10/app_test/index.php/api/";
        } else {
            return "http://203.0.113.20/app/index.php/api/";
        }

    }
    public static String getLanguage() {
        return language;
    }

    /**
     * The parameter has the same name as the field, so the field is qualified with the class name.
     */
    public static void setLanguage(String language) {
        Constant.language = language;
    }
}
