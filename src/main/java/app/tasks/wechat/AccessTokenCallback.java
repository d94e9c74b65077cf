package app.tasks.wechat;

import java.io.IOException;

import ads.task.AdManager;
import com.zennolia.bzdd.wxapi.WXEntryActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/** WeChat's access-token answer: keeps the token and the openid, then asks for the user info. */
public class AccessTokenCallback implements Callback {
    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(activity);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // A missing access_token or openid throws JSONException and fails the sign-in, so user
            // info is asked for only once both are stored.
            JSONObject token = new JSONObject(response.body().string());
            WXEntryActivity.accessToken = token.getString("access_token");
            WXEntryActivity.openId = token.getString("openid");
        } catch (JSONException e) {
            fail(activity);
            return;
        }
        WXEntryActivity.startUserInfoRequest(activity);
    }

    /**
     * OkHttp calls back on a background thread, so the toast is posted to the UI thread.
     */
    static void fail(WXEntryActivity activity) {
        activity.runOnUiThread(() -> AdManager.getInstance().showToast(activity.getApplicationContext(), "微信登录失败"));
    }
}
