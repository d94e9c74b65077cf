package app.tasks.wechat;

import java.io.IOException;

import ads.task.AdManager;
import ads.task.CoinRequest;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.wxapi.WXEntryActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's user-info answer: the profile is stored (table t1, n1 to n8) and set on the user, sent to
 * the back end ("getweixinuserinfo"), whose reply reports the sign-in (login_110).
 */
public class UserInfoCallback implements Callback {
    public final WXEntryActivity activity;

    public UserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AccessTokenCallback.fail(activity);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String[] profile;
        try {
            // The raw answer is kept before parsing, so it is set even when parsing then fails.
            WXEntryActivity.userInfo = response.body().string();
            JSONObject o = new JSONObject(WXEntryActivity.userInfo);
            // unionid, nickname and openid are required and a missing one fails the sign-in; the
            // other fields become empty strings when absent. The array order fixes every key
            // below.
            profile = new String[]{o.getString("unionid"), o.getString("nickname"), o.optString("province"), o.optString("city"),
                    o.optString("country"), o.getString("openid"), o.optString("headimgurl"), o.optString("sex")};
        } catch (JSONException e) {
            AccessTokenCallback.fail(activity);
            return;
        }
        for (int i = 0; i < profile.length; i++) {
            // The key is the index plus one: profile[0] (unionid) goes to "n1" and profile[7]
            // (sex) to "n8".
            MainActivity.store.saveValue("t1", "n" + (i + 1), profile[i]);
        }
        MainActivity.loginInfo.setUnionId(profile[0]);
        MainActivity.loginInfo.setNickname(profile[1]);
        MainActivity.loginInfo.setProvince(profile[2]);
        MainActivity.loginInfo.setCity(profile[3]);
        MainActivity.loginInfo.setCountry(profile[4]);
        MainActivity.loginInfo.setOpenId(profile[5]);
        MainActivity.loginInfo.setHeadImgUrl(profile[6]);
        MainActivity.loginInfo.setSex(profile[7]);

        // info1 to info8 follow the same order as n1 to n8.
        CoinRequest request = new CoinRequest();
        request.action = "getweixinuserinfo";
        request.userId = MainActivity.user.getUid();
        request.info1 = profile[0];
        request.info2 = profile[1];
        request.info3 = profile[2];
        request.info4 = profile[3];
        request.info5 = profile[4];
        request.info6 = profile[5];
        request.info7 = profile[6];
        request.info8 = profile[7];
        AdManager.getInstance().sendRequest(request);
    }
}
