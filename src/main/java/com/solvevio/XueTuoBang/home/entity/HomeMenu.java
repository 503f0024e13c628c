/*
 * Read-only menu entry: a title and the icon address that HomeMenuAdapter loads.
 */
package com.solvevio.XueTuoBang.home.entity;

public class HomeMenu {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
