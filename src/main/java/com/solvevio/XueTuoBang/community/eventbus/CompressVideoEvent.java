/*
 * Carries a single compress-video flag, false by default and changed only through its setter.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class CompressVideoEvent {
    private boolean isCompressVideo;

    public boolean isCompressVideo() {
        return isCompressVideo;
    }

    public void setCompressVideo(boolean compressVideo) {
        isCompressVideo = compressVideo;
    }
}
