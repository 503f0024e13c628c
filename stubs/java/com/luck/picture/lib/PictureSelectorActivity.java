/* Stand-in for PictureSelector's (old v2 API) picker screen (served version is androidx): picks, newest first and up
 * to the maximum, the files in the device's Pictures folder (images) and/or Movies folder (videos), returns them with
 * RESULT_OK (RESULT_CANCELED when there are none) and closes. Must be declared in the manifest. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME = "mime_type", EXTRA_MAX = "max_select_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mime = getIntent().getIntExtra(EXTRA_MIME, PictureMimeType.ofAll());
        List<File> files = new ArrayList<>();
        if (mime != PictureMimeType.ofVideo()) addFiles(files, Environment.DIRECTORY_PICTURES);
        if (mime != PictureMimeType.ofImage()) addFiles(files, Environment.DIRECTORY_MOVIES);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            if (picked.size() >= getIntent().getIntExtra(EXTRA_MAX, 9)) break;
            boolean video = f.getParentFile().getName().equals(Environment.DIRECTORY_MOVIES);
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
            picked.add(new LocalMedia(f.getAbsolutePath(), (video ? "video/" : "image/") + (ext.equals("jpg") ? "jpeg" : ext)));
        }
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked));
        finish();
    }

    private static void addFiles(List<File> into, String folder) {
        File[] list = Environment.getExternalStoragePublicDirectory(folder).listFiles();
        if (list == null) return;
        for (File f : list) if (f.isFile()) into.add(f);
    }
}
