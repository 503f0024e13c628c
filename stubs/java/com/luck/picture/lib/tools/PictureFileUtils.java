/* Stand-in for PictureSelector's (old v2 API) PictureFileUtils (served version is androidx). */
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    /** The stand-in picker makes no cropped or compressed copies, so its cache holds nothing to delete. */
    public static void deleteCacheDirFile(Context context) {
    }
}
