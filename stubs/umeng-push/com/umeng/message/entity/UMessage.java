// Stand-in for UMeng push's UMessage (see PushAgent in this folder): the app reads none of its fields.
package com.umeng.message.entity;

public class UMessage {
}
