/* Stand-in for Umeng share's UMWeb (library not served): a link to share. Nothing is sent anywhere (see ShareAction),
 * so its parts are not kept. */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
