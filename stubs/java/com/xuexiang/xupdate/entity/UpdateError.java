/* Stand-in for XUpdate's UpdateError (library not served): why an update check failed. */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NET_REQUEST = 1, CHECK_NO_NEW_VERSION = 2, CHECK_PARSE = 3;
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
