/* Stand-in for the WeChat SDK's (old com.tencent.mm.sdk package) BaseReq (not served in this package): base of the requests IWXAPI.sendReq takes. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
