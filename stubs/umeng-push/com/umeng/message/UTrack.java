// Stand-in for UMeng push's UTrack (see PushAgent in this folder): only its alias callback.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
