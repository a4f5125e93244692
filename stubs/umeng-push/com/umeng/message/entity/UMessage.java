// Stand-in for UMeng push's UMessage (see PushAgent in this folder): the fields the app reads, a notification's
// title, a custom message's text and the key-value pairs a notification carries.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String custom;
    public Map<String, String> extra;
}
