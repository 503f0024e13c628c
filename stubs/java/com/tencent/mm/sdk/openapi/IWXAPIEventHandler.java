/* Stand-in for the WeChat SDK's (old com.tencent.mm.sdk package) IWXAPIEventHandler: the app's wxapi entry activities implement it. */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
