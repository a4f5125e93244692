// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served: the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, FACEBOOK, WEIXIN, WEIXIN_CIRCLE
}
