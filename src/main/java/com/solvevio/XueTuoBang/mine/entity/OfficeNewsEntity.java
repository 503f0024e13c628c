/*
 * One official notice: title, summary text, cover image, creation time and an orderNumber. All are
 * Strings with getters only.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class OfficeNewsEntity {
    private String title;
    private String summarize;
    private String coverImg;
    private String createTime;
    private String orderNumber;

    public String getTitle() {
        return title;
    }

    public String getSummarize() {
        return summarize;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
