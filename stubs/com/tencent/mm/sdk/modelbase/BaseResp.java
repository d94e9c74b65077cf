package com.tencent.mm.sdk.modelbase;

/** Stand-in for WeChat's SDK (not served by any registry): WeChat's answer to a request, with its error code. */
public abstract class BaseResp {
    /**
     * The real SDK has more error codes than these three.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;
}
