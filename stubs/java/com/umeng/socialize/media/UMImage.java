/* Stand-in for Umeng share's UMImage (library not served): a share thumb by URL or drawable resource; not kept, since
 * nothing is sent anywhere (see ShareAction). */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
