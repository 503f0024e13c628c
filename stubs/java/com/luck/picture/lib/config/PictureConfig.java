/* Stand-in for PictureSelector's (old v2 API) PictureConfig (served version is androidx): request code and selection modes. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1, MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
