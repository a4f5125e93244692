/*
 * Submits an account and a validation code for checking and reports the result to a generic
 * callback view. A transport failure passes its error text straight through. A response that does
 * arrive is judged by CommonClass.isCallBackSuccessful on its result value, so a delivered but
 * rejected response is reported as a failure carrying that value as text.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;
import com.talvitix.macaufood.logic.datalayer.response.ResultBasicResponse;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BasicCallBackView;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice.AlarmTipPresenter;

public class ValidateCodePresenter {

	private static final String TAG = AlarmTipPresenter.class.getName();
	private BasicCallBackView view;

	public ValidateCodePresenter(BasicCallBackView view) {
		this.view = view;
	}

	public void sendValidateCode(Context mContext, String ac, String code){

		UserRepository userRepository = new UserRepository(view.context());
		userRepository.checkTheValidCode(mContext, ac, code, new APIConvector.CallBack<ResultBasicResponse>() {
			@Override
			public void onSuccess(ResultBasicResponse model) {

				// A successful call does not by itself mean the code was accepted; the result
				// value decides which view method runs.
				if(CommonClass.isCallBackSuccessful(view.context(),
						model.getResult()))
					view.showSuccessMessage(model.getResult());
				else
					view.showFailureMessage(String.valueOf(model.getResult()));
			}

			@Override
			public void onFailure(String errorMessage) {
				view.showFailureMessage(errorMessage);
			}
		});
	}
}
