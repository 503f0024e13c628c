/* Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served): playback events; only completion is used. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onAutoComplete(String url, Object... objects);
}
