/*
 * Shows a splash ad while an 8 second countdown runs, then finishes. onStart starts the countdown
 * and posts the ad-list request; a loaded ad schedules its image and keeps its link so a tap opens
 * it, while a failed request shows the bundled picture. The close button or the timer's end
 * finishes the activity, and onStop cancels the timer so the next onStart runs a fresh one.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultDataListener;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetOffLineDataRequest;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * 廣告頁面
 * */
public class SplashActivity extends BaseActivity implements AdResponseListener, GetResultDataListener<String>, ItemSelectionListener {

	@Bind(R.id.imgview_advertisement)
	ImageView imgviewAdvertisement;
	@Bind(R.id.iv_btn_close)
	Button ivBtnClose;
	/**
	 * Handler on the thread that creates the activity, used to delay the ad image load by 500 ms.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Set only when a loaded ad has a URL; OnADClick ignores taps while it is null.
	 */
	GetADResponse.ListEntity.UrlEntity adUrl = null;
	/**
	 * Starts empty and is replaced by onFinish; onCallBack passes whatever it holds, so a callback
	 * before onFinish sends an empty string.
	 */
	String resultData = "";
	Context context;
	boolean closed = false;
	GetADResponse.ListEntity adEntity = null;

	private SkipCountDownTimer countDownTimer;

	/**
	 * Closes the splash after 8 seconds, ticking each second. A call while a timer is running, or
	 * once the splash is finishing, starts nothing; onStop cancels the timer.
	 */
	final void startCountDown() {
		if (countDownTimer != null || isFinishing()) {
			return;
		}
		countDownTimer = new SkipCountDownTimer(this, 8000, 1000);
		countDownTimer.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	protected String getActivityName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);
		context = this;
		BaseActivity.setStatusColor(this, R.color.transparent);
	}
	@Override
	protected void onStart() {
		super.onStart();
		startCountDown();
		// Runs on every onStart, so coming back to the splash requests the ad list again.
		requestAd();
	}
	/**
	 * Serialises page 1, tid 1 and page size 10 to JSON and sends it as the single "json" form
	 * parameter.
	 */
	private Map<String, String> buildAdParams(){
		GetAdRequest getAd = new GetAdRequest();
		getAd.setCurrentpage(1);
		getAd.setTid(1);
		getAd.setPagesize(10);
		String json = JsonUtil.toJson(getAd);
		Map<String, String > params = new HashMap<>();
		params.put("json", json);
		return params;
	}
	private void requestAd() {
		CommonRequestClient.httpRequest("other/getadlist", buildAdParams(), new AdRequestHandler(this, context), CommonRequestClient.EHttpMethod.POST);
	}
	final void closeSplash(){
		finish();
	}

	@Override
	public void onAdLoaded(GetADResponse response) {
		// Only the first list entry is used; a blank thumbnail is replaced by "default", which is
		// passed on as the image URL.
		if (!ListUtil.isEmpty(response.getList())){
			adEntity = response.getList().get(0);
			String thumb = adEntity.getThumb();
			if (StringUtil.isEmpty(thumb)){
				thumb = "default";
			}
			mHandler.postDelayed(new AdImageLoader(this, thumb), 500);
			adUrl = adEntity.getUrl();
		}else{
			// With no entries the bundled ad picture is the error image for this load, and adUrl
			// stays null, so taps on the image do nothing.
			Picasso.with(context).load("default").error(R.mipmap.ad).into(imgviewAdvertisement);
		}
	}

	@Override
	public void onFinish(String data) {
		resultData = data;
	}
	/**
	 * These static values feed buildOfflineDataParams: page 1, a page size of 4000, and updateTime
	 * sent as the updatetime value.
	 */
	static int currentPage = 1;
	static int updateTime = 1452498555;
	static int pageSize = 4000;
	public static Map<String, String>buildOfflineDataParams(){
		GetOffLineDataRequest request = new GetOffLineDataRequest();
		request.setCurrentpage(currentPage);
		request.setLang_id(MainApp.language);
		request.setPagesize(pageSize);
		request.setUpdatetime(updateTime);
		return ActivityUtils.RequestUtil(request);
	}
	@OnClick(R.id.imgview_advertisement)
	public void OnADClick(){
		if (adUrl != null){
			closed = true;
			// adEntity is set in the same branch as adUrl, so it is non-null whenever this line
			// runs.
			int adId = adEntity.getAd_id();
			MainActivity.openAd(adUrl, context, adId);
			finish();
		}
	}

	@OnClick(R.id.iv_btn_close)
	public void OnCloseClick(){
		closeSplash();
		closed = true;
	}

	@Override
	public void onCallBack(String data) {
		MainActivity.openFirstListItem(context, resultData, data);
	}

	@Override
	public void handleOnReceive(Intent intent) {

	}

	@Override
	public IntentFilter getIntentFilter() {
		return null;
	}

	@Override
	public void deselect(int position) {
		// deselect hides and select shows the loading dialog; the position argument is not used.
		hideLoadingDialog();
	}

	@Override
	public void select(int position) {
		showLoadingDialog(this);
	}
}
