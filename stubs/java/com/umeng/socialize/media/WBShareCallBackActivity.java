/* Stand-in for Umeng share's WBShareCallBackActivity (library not served): the Weibo callback screen, which has nothing
 * to receive here, so it closes at once. */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
