/* Stand-in for OkGo's FileCallback (library not served): saves the response body as destFileDir/destFileName, reporting
 * download progress. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir, destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response, Request<File, ? extends Request> request) throws Throwable {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
        // A null destFileDir or destFileName gets no default here, unlike OkGo, which falls back
        // to a download folder and a name taken from the response.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        long total = body.contentLength(), done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                progress.fraction = total > 0 ? (float) done / total : 0;
                request.postProgress(this, progress);
            }
        }
        progress.fraction = 1;
        request.postProgress(this, progress);
        return file;
    }
}
