/*
 * Builds an Intent that opens an APK file with the system installer. On Android 7 and newer it
 * shares the file as a content Uri with a read grant; on older versions it uses a plain file Uri.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.solvevio.XueTuoBang.application.RYLifeApplication;

import java.io.File;

public class ApkUtils {

    /**
     * 安装APK: from Android 7 the file is shared through the "<package>.provider" FileProvider.
     */
    public static Intent getInstallIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the Intent start from a non-Activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The application context is used so callers need not pass one.
            Context context = RYLifeApplication.getInstance();
            // The authority must match the FileProvider declared for this app, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
            // Without this grant the installer cannot read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // A file Uri here works only below Android 7; newer versions reject exposing one to
            // another app.
            uri = Uri.fromFile(apk);
        }
        // This MIME type is what routes the Intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
