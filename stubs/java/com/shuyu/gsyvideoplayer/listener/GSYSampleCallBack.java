/* Stand-in for GSYVideoPlayer's GSYSampleCallBack (library not served): a VideoAllCallBack that does nothing by itself. */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
