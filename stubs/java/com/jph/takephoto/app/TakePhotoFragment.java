/* Stand-in for TakePhoto's TakePhotoFragment (library not served). There is no camera, gallery or crop screen here:
 * both picks take the newest image in the device's Pictures folder, copy it to the given output Uri (the "cropped"
 * file) and report that file's path as the compressed one through takeSuccess; takeCancel when the folder holds no
 * image, takeFail when the copy fails. */
package com.jph.takephoto.app;

import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoFragment extends Fragment implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) takePhoto = new TakePhoto() {
            @Override
            public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
                pick(outPutUri);
            }

            @Override
            public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
                pick(outPutUri);
            }

            @Override
            public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
            }
        };
        return takePhoto;
    }

    private void pick(Uri outPutUri) {
        File newest = null;
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) for (File f : files) {
            if (f.isFile() && (newest == null || f.lastModified() > newest.lastModified())) newest = f;
        }
        if (newest == null) {
            takeCancel();
            return;
        }
        File out = new File(outPutUri.getPath());
        try (InputStream in = new FileInputStream(newest); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (IOException e) {
            takeFail(new TResult(new TImage(newest.getAbsolutePath())), e.getMessage());
            return;
        }
        takeSuccess(new TResult(new TImage(out.getAbsolutePath())));
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
