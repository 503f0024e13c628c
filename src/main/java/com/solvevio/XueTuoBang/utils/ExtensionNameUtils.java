package com.solvevio.XueTuoBang.utils;

public class ExtensionNameUtils {

    /**
     * 扩展名, without the dot: "/a/b/c.mp4" gives "mp4"; a name without a dot gives itself.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot > -1 && dot < fileName.length() - 1 ? fileName.substring(dot + 1) : fileName;
    }
}
