/* Stand-in for PictureSelector's (old v2 API) PictureConfig (served version is androidx): request code and selection mode. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 1;
    public static final int CHOOSE_REQUEST = 100;
}
