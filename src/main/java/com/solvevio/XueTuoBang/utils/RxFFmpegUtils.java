/*
 * Compresses a video with RxFFmpeg into a fixed file while a progress dialog tracks the job, then
 * passes the output path to a listener; a helper also turns a content uri into a file path.
 * compress shares the static dialog in ProgressDialogUtils, so its init and show run before the
 * command starts, and each callback updates or dismisses that dialog.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.solvevio.XueTuoBang.community.utils.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;

public class RxFFmpegUtils {

    public static void compress(Context mContext, String toString, final OnCustomEditorListener listener) {
        // Every run writes to the same path under the camera folder; -y lets ffmpeg overwrite the
        // earlier output, and a failure to pre-create the file is only printed.
        final String out = Environment.getExternalStorageDirectory() + "/DCIM/Camera/video.mp4";
        File yuvFile = new File(out);
        if (!yuvFile.exists()) {
            try {
                yuvFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The command is passed as separate arguments, so an input path containing spaces stays
        // one argument.
        String[] commondl = {"ffmpeg", "-y", "-i", toString, "-b", "2097k", "-r", "30", "-vcodec", "libx264", "-preset", "superfast", out};
        // init must come before show and before the subscription, since onProgress calls
        // setProgress on the dialog that init creates.
        ProgressDialogUtils.init(mContext, "视频压缩中");
        ProgressDialogUtils.show();

        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commondl)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        ProgressDialogUtils.dismiss();
                        // The listener is called only from onFinish; on cancel or error it gets no
                        // call, and an error shows a toast asking for another video.
                        listener.onSuccess(out);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        ProgressDialogUtils.setProgress(progress);
                    }

                    @Override
                    public void onCancel() {
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onError(String message) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.showShort(mContext,"换个视频试试");
                    }

                });
    }


    public interface
    OnCustomEditorListener {
        void onSuccess(String name);
    }

    /**
     * Returns the DATA column of the first row for the given content uri, or null when the query
     * gives no row. The cursor is closed on every path.
     */
    public static String getRealPathFromUri(Context context, String uri) {
        Uri videoUri = Uri.parse(uri);
        if (!ContentResolver.SCHEME_CONTENT.equals(videoUri.getScheme())) return uri; // a picker's file path is already real

        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(videoUri, proj, null, null, null);
            if (cursor == null) return null;

            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA
            // column, and the finally block still closes the cursor.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) return null;
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
