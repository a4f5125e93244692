/*
 * Interprets the numeric "result" field of a JSON reply to a user or coupon action. Each code
 * becomes a toast, a string key passed to the context's GetkeyResultDataListener.onKeyCallBack, or
 * both. mFlag says which action the reply belongs to and shapes the key, mTips is the string shown
 * on success, and noTips suppresses that toast. Every reply first clears the selection through
 * ItemSelectionListener, so the context must implement both interfaces. Codes 555, 902 and 600 log
 * a signed-in user out through systemError.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.PersonCenterFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnKeyCallBackJsonHttpResponseHandler extends JsonHttpResponseHandler {
    private static final String TAG = OnKeyCallBackJsonHttpResponseHandler.class.getCanonicalName();


    private Context mContext;
    /**
     * String resource id for the success toast; it must be a valid id whenever noTips is false and
     * a success code arrives.
     */
    private int mTips = 0;
    private int mFlag = 0;
    /**
     * When true, the generic success branch sends the flag as a key once and then resets this, so
     * a reused handler does not send that key again.
     */
    private boolean userManagerCallBack = false;
    private boolean noTips = false;

    /**
     * This constructor leaves noTips false, so the success toast is always shown.
     */
    public OnKeyCallBackJsonHttpResponseHandler(Context context, int tips, boolean callBack, int flag) {
        mContext = context;
        mTips = tips;
        userManagerCallBack = callBack;
        mFlag = flag;
    }

    public OnKeyCallBackJsonHttpResponseHandler(Context context, int tips, boolean callBack, int flag, boolean noTips) {
        mContext = context;
        mTips = tips;
        userManagerCallBack = callBack;
        mFlag = flag;
        this.noTips = noTips;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);

        // -1 is kept when "result" is missing or not numeric; it matches no branch and ends in the
        // final else, which shows error_other followed by -1.
        int result = -1;
        try {
            result = response.getInt("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((ItemSelectionListener) mContext).deselect(-1);

        // 200, 602 and 703 count as success
        if (200 == result || 602 == result || 703 == result) {
            if (!noTips) {
                ToastUtil.showMessageInShort(mContext, mContext.getString(mTips));
            }

            // Flag 5 sends the flag followed by the avatar value: avatar "a.png" gives "5a.png",
            // and a missing avatar gives just "5".
            if (5 == mFlag) {
                String avatar = "";
                try {
                    avatar = response.getString("avatar");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((GetkeyResultDataListener) mContext).onKeyCallBack("" + mFlag + avatar);
            } else if (-1 == mFlag) {
                String couponId = null;
                try {
                    couponId = response.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((GetkeyResultDataListener) mContext).onKeyCallBack("couponc" + couponId);
            } else {
                if (userManagerCallBack) {
                    ((GetkeyResultDataListener) mContext).onKeyCallBack("" + mFlag);
                    userManagerCallBack = false;
                }
            }

        } else if (702 == result && 3 == mFlag) {
            ((GetkeyResultDataListener) mContext).onKeyCallBack(mFlag + "c");
            // Reached only for 702 with flag 3, after "3c" is sent; 702 with any other flag falls
            // to the final else. The reset also blocks a later generic success key.
            userManagerCallBack = false;
        } else if (604 == result) {
            // 604 uses the same "couponc" plus data key as the flag -1 success branch.
            String couponId = null;
            try {
                couponId = response.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((GetkeyResultDataListener) mContext).onKeyCallBack("couponc" + couponId);
        } else if (701 == result) {
            // no feedback for this code
        } else if (605 == result) {
            ((GetkeyResultDataListener) mContext).onKeyCallBack("couponc" + result);
        } else if (606 == result) {
            // 606 shows a toast and also sends the "menber" key.
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.can_not_get_coupon));
            ((GetkeyResultDataListener) mContext).onKeyCallBack("menber");
        } else if (607 == result) {
            ((GetkeyResultDataListener) mContext).onKeyCallBack("no_more_coupon");
        } else if (601 == result) {
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.coupon_has_expire));
        } else if (118 == result) {
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.check_validCode_faile));

        } else if (111 == result) {
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.account_exit));
        } else if (117 == result) {
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.please_getValidCode_later));
        } else if (2001 == result) {
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.modify_old_pwd_error));
        } else if (555 == result || 902 == result) {
            // 555 and 902 only act if the user is signed in; otherwise the user sees nothing.
            systemError();
        } else if (600 == result) {
            // 600 always shows invaildAccount, so a signed-in user sees two toasts: logged_again
            // from systemError and then this one.
            systemError();
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.invaildAccount));
        } else {
            // Unhandled codes show error_other with the code appended; for example, 702 with flag
            // 1 shows that text followed by 702.
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.error_other) + result);
        }


    }

    /**
     * JsonHttpResponseHandler picks one of these three overloads by how the failure body parsed:
     * JSON array, plain text or JSON object. All three clear the selection and show the network
     * error text.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        ((ItemSelectionListener) mContext).deselect(-1);
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        ((ItemSelectionListener) mContext).deselect(-1);
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        ((ItemSelectionListener) mContext).deselect(-1);
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

    /**
     * Clears user data only when the "user_login_state" preference is true, treating a missing
     * value as false, then asks the user to log in again.
     */
    private void systemError() {
        if (PreferencesUtil.getBoolean(mContext,"user_login_state",false)) {
            PersonCenterFragment.clearUserData(mContext);
            ToastUtil.showMessageInShort(mContext, mContext.getString(R.string.logged_again));
        }
    }

}
