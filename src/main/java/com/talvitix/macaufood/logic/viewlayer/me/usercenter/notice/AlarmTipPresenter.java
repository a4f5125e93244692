/*
 * Fetches the notice index for a view and passes the outcome back to it. getNoticeIndex builds a
 * repository from the view's context. The asynchronous callback then hands either the parsed
 * response or the error text to the matching view method.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;

public class AlarmTipPresenter implements IAlarmTipPresenter{

    private static final String TAG = AlarmTipPresenter.class.getName();
    private AlarmTipView view;

    public AlarmTipPresenter(AlarmTipView view) {
        this.view = view;
    }

    @Override
    public void getNoticeIndex() {
        // A new repository is built on each request, so none is kept between calls.
        UserRepository userRepository = new UserRepository(view.context());

        userRepository.getNoticeIndex(view.context(), new APIConvector.CallBack<ListNoticeIndexResponse>() {
            @Override
            public void onSuccess(ListNoticeIndexResponse model) {

                view.showSuccessMessage(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureMessage(errorMessage);

            }
        });
    }
}
