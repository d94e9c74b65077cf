package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for WeChat's SDK and app (not served by any registry). sendReq plays the WeChat app:
 * a share is answered ERR_OK; the user answers a sign-in with {@link #answer} (a new code when it is ERR_OK) and the answer is
 * delivered as WeChat does, by starting the app's ".wxapi.WXEntryActivity" with the answer in its
 * intent, which hands it to handleIntent. No network.
 */
public final class WXAPIFactory {
    /** What the stand-in user answers to the next sign-in: BaseResp.ErrCode.ERR_OK, ERR_USER_CANCEL or ERR_AUTH_DENIED. */
    public static int answer = BaseResp.ErrCode.ERR_OK;
    private static int codes;

    private static final String TYPE = "_wxapi_command_type", ERR = "_wxapi_baseresp_errcode", CODE = "_wxapi_sendauth_resp_token",
            STATE = "_wxapi_sendauth_resp_state";

    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored here; the real SDK checks WeChat's signature when
     * asked.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof SendMessageToWX.Req) {
                context.startActivity(new Intent().setClassName(context, entryActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(TYPE, 2).putExtra(ERR, BaseResp.ErrCode.ERR_OK));
                return true;
            }
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            Intent intent = new Intent().setClassName(context, entryActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(TYPE, 1).putExtra(ERR, answer).putExtra(STATE, ((SendAuth.Req) req).state);
            if (answer == BaseResp.ErrCode.ERR_OK) {
                intent.putExtra(CODE, "wxcode" + (++codes));
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TYPE)) {
                return false;
            }
            BaseResp resp;
            if (intent.getIntExtra(TYPE, 0) == 1) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(CODE);
                auth.state = intent.getStringExtra(STATE);
                resp = auth;
            } else {
                resp = new SendMessageToWX.Resp();
            }
            // errStr and transaction stay null here, unlike the real SDK, which carries them back.
            resp.errCode = intent.getIntExtra(ERR, 0);
            // Only answers reach the handler; the real SDK also passes WeChat's requests to onReq.
            handler.onResp(resp);
            return true;
        }

        private String entryActivity() {
            try {
                for (ActivityInfo a : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (a.name.endsWith(".wxapi.WXEntryActivity")) {
                        return a.name;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return context.getPackageName() + ".wxapi.WXEntryActivity";
        }
    }
}
