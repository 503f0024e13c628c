/* Stand-in for RxFFmpeg's RxFFmpegProgress (library not served): percent done and time spent so far (ms). */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
