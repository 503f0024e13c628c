/*
 * Asks, through RxPermissions, for the media-reading permissions that match the device's API
 * level. On the single Boolean emitted, it either calls the caller's listener or shows a short
 * toast.
 */
package com.solvevio.XueTuoBang.api.permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.solvevio.XueTuoBang.utils.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 相册读写权限: calls the listener once the media permissions are granted, otherwise tells the
 * user they were refused.
 */
public class RxPermissionsUtils {

    public static void getPermissions(final Activity activity, final OnPermissionsListener listener) {
        // API 33 and above use the separate image and video permissions. Lower levels use the
        // external-storage read/write pair.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    listener.onNext();
                } else {
                    ToastUtil.showShort(activity, "读取内存卡权限被拒绝");
                }
            }
        });
    }

    public interface OnPermissionsListener {
        void onNext();
    }
}
