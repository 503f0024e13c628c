/*
 * One tracking step, holding a text description and its time, both Strings with getters only.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class LogisticsEntity {
    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}
