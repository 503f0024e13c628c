/* Stand-in for Umeng share's SHARE_MEDIA (library not served): the platforms the app shares to and logs in with. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
