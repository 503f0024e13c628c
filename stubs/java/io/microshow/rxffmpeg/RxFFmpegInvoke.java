/* Stand-in for RxFFmpeg's RxFFmpegInvoke (library not served). There is no ffmpeg here: a command copies its input file
 * (the argument after -i) to its output file (the last argument) unchanged, on the io scheduler, reporting progress
 * and completion on the main thread. */
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create(new FlowableOnSubscribe<RxFFmpegProgress>() {
            @Override
            public void subscribe(FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
                int i = Arrays.asList(command).indexOf("-i");
                if (i < 0 || i + 1 >= command.length - 1) throw new IllegalArgumentException("no input/output in the command");
                File in = new File(command[i + 1]), out = new File(command[command.length - 1]);
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                long start = System.currentTimeMillis(), total = Math.max(1, in.length()), done = 0;
                int last = -1;
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = is.read(buf)) > 0 && !emitter.isCancelled(); ) {
                        os.write(buf, 0, n);
                        done += n;
                        // Progress here is the share of input bytes copied, so 16 MB of a 64 MB
                        // file gives 25; the library reports the progress of the ffmpeg run itself
                        // instead.
                        int percent = (int) (done * 100 / total);
                        if (percent != last) emitter.onNext(new RxFFmpegProgress(last = percent, System.currentTimeMillis() - start));
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
