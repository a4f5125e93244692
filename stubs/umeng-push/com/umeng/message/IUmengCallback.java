// Stand-in for UMeng push's IUmengCallback (see PushAgent in this folder).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
