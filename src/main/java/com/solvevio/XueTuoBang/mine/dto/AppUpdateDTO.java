/*
 * Holds a type and an app version string; the fields are only set, never read here.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class AppUpdateDTO {
    private String type;
    private String app_version;

    public void setType(String type) {
        this.type = type;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
}
