/* Stand-in for the WeChat SDK's (old com.tencent.mm.sdk package) BaseResp: the answer IWXAPI.handleIntent hands to IWXAPIEventHandler.onResp. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 paid / done, -1 failed, -2 cancelled by the user. */
    public int errCode;

    public abstract int getType();
}
