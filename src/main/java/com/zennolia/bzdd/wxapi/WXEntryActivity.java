/*
 * Receives WeChat SDK results and carries on WeChat sign-in or reacts to a share. A successful
 * sign-in code is posted with the app id and secret to the token endpoint, and AccessTokenCallback
 * handles the reply. requestUserInfo then posts the static accessToken and openId to the user-info
 * endpoint for UserInfoCallback. The static fields hold sign-in state shared with those callbacks.
 */
package com.zennolia.bzdd.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.tasks.YuleFragment;
import ads.task.AdManager;
import ads.task.ServerClient;
import app.tasks.wechat.AccessTokenCallback;
import app.tasks.wechat.CancelRunnable;
import app.tasks.wechat.DeniedRunnable;
import app.tasks.wechat.UserInfoCallback;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zennolia.bzdd.MainActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public static String authCode;

	public static String accessToken;

	public static String openId;

	public static String userInfo;

	/** Where WeChat's web sign-in API answers; the property "wechat.api" overrides the back end's web address, where its stand-in answers. */
	public static String apiBase = System.getProperty("wechat.api");

	/**
	 * Uses ServerClient.webBase when the wechat.api property is unset; the path is appended
	 * unchanged, for example base + "/sns/userinfo".
	 */
	public static String apiUrl(String path) {
		return (apiBase != null ? apiBase : ServerClient.webBase) + path;
	}

	/**
	 * accessToken and openId must be filled in before this runs; the call is asynchronous, and its
	 * reply goes to UserInfoCallback on OkHttp's thread.
	 */
	public final void requestUserInfo() {
		FormBody.Builder builder = new FormBody.Builder();

		builder.add("access_token", accessToken);
		builder.add("openid", openId);
		FormBody body = builder.build();
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(apiUrl("/sns/userinfo"));
		requestBuilder.method("POST", body);
		Request request = requestBuilder.build();
		Call call = AdManager.getHttpClient().newCall(request);
		call.enqueue(new UserInfoCallback(this));
	}

	public static void startUserInfoRequest(WXEntryActivity activity) {
		activity.requestUserInfo();
	}

	@Override // com.tencent.mm.sdk.openapi.IWXAPIEventHandler
	public void onReq(BaseReq baseReq) {
	}

	@Override // com.tencent.mm.sdk.openapi.IWXAPIEventHandler
	public void onResp(BaseResp baseResp) {
		Request request;
		FormBody formBody;

		// The activity closes straight away; later work runs on MainActivity.current's UI thread
		// or in OkHttp callbacks, not here.
		finish();

		// Error codes other than these three are ignored.
		switch (baseResp.errCode) {

			case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝
				MainActivity.current.runOnUiThread(new DeniedRunnable(this));
				break;

			case BaseResp.ErrCode.ERR_USER_CANCEL://取消
				MainActivity.current.runOnUiThread(new CancelRunnable(this));
				break;

			case BaseResp.ErrCode.ERR_OK://成功
				// The same success code covers sign-in and share replies, so the response type
				// decides which flow continues.
				if (baseResp instanceof SendAuth.Resp) {

					SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
					authCode = authResp.code;

					FormBody.Builder formBuilder = new FormBody.Builder();
					formBuilder.add("appid", AdManager.appId);
					formBuilder.add("secret", AdManager.appSecret);
					formBuilder.add("code", authCode);
					formBuilder.add("grant_type", "authorization_code");
					formBody = formBuilder.build();
					Request.Builder requestBuilder = new Request.Builder();
					requestBuilder.url(apiUrl("/sns/oauth2/access_token"));
					requestBuilder.method("POST", formBody);
					request = requestBuilder.build();

					Call call = AdManager.getHttpClient().newCall(request);
					AccessTokenCallback taskCallback = new AccessTokenCallback(this);
					call.enqueue(taskCallback);
				} else {
					if ((baseResp instanceof SendMessageToWX.Resp)) {
						// A share reply earns the reward only when MainActivity.session.sharing is
						// set.
						if (MainActivity.session.sharing) {
							YuleFragment.instance.claimShareReward();
						}
					}
				}
				break;
		}

	}

	@Override // android.app.Activity
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// handleIntent reads the WeChat result from the launching intent and calls onReq or onResp
		// on this activity.
		AdManager.wxApi.handleIntent(getIntent(), this);
	}


}
