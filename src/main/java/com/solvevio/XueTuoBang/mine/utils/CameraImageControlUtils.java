package com.solvevio.XueTuoBang.mine.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照/相册图片: turns a picked image into a file:// Uri the crop step can use.
 */
public class CameraImageControlUtils {

    /**
     * Reads the image behind uri (content:// or file://) and saves a copy with saveBitmap; null
     * when it cannot be read.
     */
    public static Uri convertUri(Uri uri, Activity activity) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : saveBitmap(bitmap, "temp");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as <external storage>/dirName/<time>.png and returns its file:// Uri, e.g.
     * "file:///storage/emulated/0/temp/1700000000000.png"; null when writing fails.
     */
    public static Uri saveBitmap(Bitmap bitmap, String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
