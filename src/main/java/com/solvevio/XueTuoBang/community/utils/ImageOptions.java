/*
 * Builds three Universal-Image-Loader option sets once, at class load, and hands out the same
 * instances on every call; they differ only in how the decoded bitmap is shown.
 */
package com.solvevio.XueTuoBang.community.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Universal-Image-Loader 显示配置: memory and disk cached, grey while loading or on failure.
 */
public class ImageOptions {
    /**
     * Plain displayer: the bitmap is set directly, with no effect.
     */
    private static final DisplayImageOptions DEFAULT = build(new SimpleBitmapDisplayer());
    private static final DisplayImageOptions AVATAR = build(new CircleBitmapDisplayer());
    /**
     * The fade-in lasts 300 ms.
     */
    private static final DisplayImageOptions AD_IMG = build(new FadeInBitmapDisplayer(300));

    public static DisplayImageOptions getDefaultOptions() {
        return DEFAULT;
    }

    /**
     * 头像: drawn as a circle.
     */
    public static DisplayImageOptions getAvatarOptions() {
        return AVATAR;
    }

    /**
     * 广告/大图: fades in.
     */
    public static DisplayImageOptions getAdImgOptions() {
        return AD_IMG;
    }

    private static DisplayImageOptions build(BitmapDisplayer displayer) {
        // A fresh drawable for each option set, shared by that set's loading, empty-URI and
        // failure states.
        ColorDrawable placeholder = new ColorDrawable(0xFFEEEEEE);
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a 1000×1000 image
        // decodes to about 2 MB rather than 4 MB; considerExifParams applies the file's EXIF
        // rotation.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(displayer)
                .build();
    }
}
