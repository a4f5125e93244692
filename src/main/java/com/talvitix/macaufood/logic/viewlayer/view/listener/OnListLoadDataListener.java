/*
 * Callbacks a list layout uses to request the first page and further pages of data, and to pass on
 * item taps and long presses as untyped objects.
 */
package com.talvitix.macaufood.logic.viewlayer.view.listener;

/**
 * Description:ListLoadDataLayout执行数据操作的回调...
 */
public interface OnListLoadDataListener {
    public void getRequest();//初始化网络请求

    public void getOthersPageData();// 上拉加载请求

    public void OnListItemClick(Object o);//item点击事件

    public void OnListItemLongClick(Object o);//item长按事件

}
