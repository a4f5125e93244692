/*
 * Static helpers for the network layer: fetching and caching a default web page, turning server
 * result codes into success or a toast, parsing JSON into a class, opening a web view for a page
 * entry, and checking phone numbers. getDefaultWebPage sends the parameters built by
 * setDefaultWebPageParams through CommonRequestClient. It then stores the decoded body in
 * ACacheUtile under "defaultWebPage" for 24 * 3600 seconds. IntentToToolBarWebViewActivity works
 * from a DefaultWebPageResponse that has already been parsed. The class keeps no state of its own.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.GetDefaultWebPageRequest;
import com.talvitix.macaufood.logic.datalayer.response.DefaultWebPageResponse;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.Header;

public class CommonClass {

    private static final String TAG = CommonClass.class.getName();

    /**
     * 获取默认网页并缓存
     */
    public static final void getDefaultWebPage(final Context context) {

        // Sent as a POST to "other/getpage" with page 1, page size 10 and the current language.
        CommonRequestClient.httpRequest("other/getpage", setDefaultWebPageParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = null;
                try {
                    // Every Java platform must support UTF-8, so this catch exists only because
                    // the String constructor declares the checked exception.
                    result = new String(responseBody, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // 加入缓存，一天后过时。
                ACacheUtile.get(context).put("defaultWebPage", result, 24 * 3600);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                String result;

                if (responseBody != null) {
                    try {
                        result = new String(responseBody, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * 共通的返回结果检测
     *
     * @param callBackCode 返回代码
     * @return true：返回结果成功
     */
    public static boolean isCallBackSuccessful(Context context, int callBackCode) {

        // Codes 200, 602, 604 and 703 count as success, and every other code returns false. Any
        // code not listed shows the generic error text followed by the code, so 404 gives
        // error_other + "404".
        switch (callBackCode) {

            case 200:
                return true;
            case 300:
                ToastUtil.showMessageInLong(context, context.getString(R.string.login_usernameorpassword_erro));
                return false;
            case 500:
                ToastUtil.showMessageInLong(context, context.getString(R.string.noAccountOrPassword));
                return false;
            case 600:
                ToastUtil.showMessageInShort(context, context.getString(R.string.invaildAccount));
                return false;
            case 602:
            case 703:
                return true;
            // Code 110 asks UserRepository to fetch a new secret, then breaks out of the switch
            // and falls through to the final return false, so this response still counts as
            // failed.
            case 110:
                // 自动刷新SECRET
                new UserRepository(context).getSecret(context);
                break;
            case 117:
                ToastUtil.showMessageInShort(context, context.getString(R.string.please_getValidCode_later));
                return false;
            case 118:
                ToastUtil.showMessageInShort(context, context.getString(R.string.check_validCode_faile));
                return false;
            case 111:
                ToastUtil.showMessageInShort(context, context.getString(R.string.account_exit));
                return false;
            case 112:
                // Codes 112 and 700 add the raw code to the generic error text, the same way the
                // default branch does.
                ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + 112);
                return false;
            case 113:
                ToastUtil.showMessageInLong(context, context.getString(R.string.loginFailure));
                return false;
            case 700:
                ToastUtil.showMessageInLong(context, context.getString(R.string.error_other) + 700);
                return false;
            // Codes 701, 902, 605, 607 and 555 return false without showing any toast.
            case 701:
                return false;
            case 902:
                return false;
            case 604:
                return true;

            case 605:
                return false;

            case 606:
                ToastUtil.showMessageInShort(context, context.getString(R.string.can_not_get_coupon));
                return false;

            case 601:
                ToastUtil.showMessageInShort(context, context.getString(R.string.coupon_has_expire));
                return false;

            case 607:
                return  false;
            case 555:
                return false;
            default:
                ToastUtil.showMessageInShort(context, context.getString(R.string.error_other) + callBackCode);
                return false;
        }
        return false;
    }

    /**
     * Empty input, as judged by StringUtil.isEmpty, throws a RuntimeException. A parse failure is
     * printed and returns null instead, so callers must handle both outcomes.
     */
    public static <T> T analysisJson(String jsonStr, Class<T> cls) {

        T t = null;
        if (StringUtil.isEmpty(jsonStr)) {
            throw new RuntimeException("AnalysisJson String can not be NULL");
        }

        try {
            t = (T) JsonUtil.fromJson(jsonStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * @return 默认网页请求参数
     */
    private static Map<String, String> setDefaultWebPageParams() {

        GetDefaultWebPageRequest getDefaultWebPageRequest = new GetDefaultWebPageRequest();
        getDefaultWebPageRequest.setCurrentpage(1);
        getDefaultWebPageRequest.setLang_id(MainApp.language);
        getDefaultWebPageRequest.setPagesize(10);

        // ActivityUtils.RequestUtil turns the request object into the string map that
        // CommonRequestClient sends.
        return ActivityUtils.RequestUtil(getDefaultWebPageRequest);
    }

    /**
     * The activity opens only when getResult() is 1. It uses the second list entry (index 1), so
     * the list must hold at least two entries.
     */
    public static final void IntentToToolBarWebViewActivity(Context context, @NonNull DefaultWebPageResponse defaultWebPageResponse) {

        if (defaultWebPageResponse.getResult() == 1) {

            DefaultWebPageResponse.ListEntity listEntity = defaultWebPageResponse.getList().get(1);
            Intent intent = new Intent();
            intent.setClass(context, ToolBarWebViewActivity.class);
            intent.putExtra("title", listEntity.getTitle());
            String url = listEntity.getUrl();
            // An empty URL is replaced by the literal "default", so the activity always gets a
            // non-empty url extra.
            intent.putExtra("url", StringUtil.isEmpty(url) ? "default" : url);
            context.startActivity(intent);
        }
    }

    /**
     * 判断手机号码是否合法
     *
     * @param phoneNum ：手机号码
     * @return false：手机号吗不合法
     */
    public static boolean isPhoneNumberCorrect(String phoneNum) {

        if (StringUtil.isEmpty(phoneNum)) return false;
        if (!StringUtil.isNumeric(phoneNum)) return false;
        // The string must pass StringUtil.isNumeric and be exactly 8 or 11 characters long. A
        // numeric string of 9 characters fails on length alone.
        return 8 == phoneNum.length() || 11 == phoneNum.length();
    }
}
