package com.solvevio.XueTuoBang.api.event;

import android.content.Context;

/**
 * Posted by BaseApiClient when a request could not be sent (Config.HTTP_NET_ERROR); the tag is the
 * request's tag, i.e. the screen that asked.
 */
public class ErrorEvent {
    private int code;
    private Object tag;
    private Context context;

    public ErrorEvent(int code, Object tag, Context context) {
        this.code = code;
        this.tag = tag;
        this.context = context;
    }
}
