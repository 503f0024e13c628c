/* Stand-in for PictureSelector's (old v2 API) PictureMimeType (served version is androidx): what the gallery offers. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
