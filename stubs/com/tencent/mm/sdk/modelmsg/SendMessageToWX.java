package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/** Stand-in for WeChat's SDK (not served by any registry): a share and its answer. */
public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        /**
         * The real SDK also has WXSceneFavorite.
         */
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {
    }
}
