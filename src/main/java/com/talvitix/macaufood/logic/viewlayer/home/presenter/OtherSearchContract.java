/*
 * Declares how the search screen's presenter and view talk to each other. The presenter asks for
 * three kinds of tags and two kinds of store lists, and the store-list requests take their
 * parameters as a JSON string. The view gets one success callback for each tag kind, plus one
 * shared error callback.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.List;

public interface OtherSearchContract {
    interface Presenter{
        //获取历史记录的Tag
        void getHistoryTags();

        //获取推荐的Tag
        void getRecommendTags();

        //获取热搜的Tag
        void getHotTags();

        //获取热门商家
        void getPopularItem(String jsonParam);

        //获取推荐商家
        void getRecommendItem(String jsonParam);
    }
    /**
     * A single error callback covers every request, so the message alone does not show which
     * request failed.
     */
    interface View extends BaseView{
        //成功获取历史记录的Tag
        void onTagsHistorySuccess(List<TagsResponses.TagsResponse> tagsList);

        //成功获取推荐的Tag
        void onTagsRecommendSuccess(List<TagsResponses.TagsResponse> tagsList);

        //成功获取热搜的Tag
        void onTagsHotSuccess(List<TagsResponses.TagsResponse> tagsList);

        //获取Tag出现错误
        void onTagsResponseError(String msg);
    }
}
