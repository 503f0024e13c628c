/* Stand-in for the WeChat SDK's (old com.tencent.mm.sdk package) ConstantsAPI: the type a pay answer reports. */
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 1;
}
