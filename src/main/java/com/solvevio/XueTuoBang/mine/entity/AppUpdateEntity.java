/*
 * Read-only update info: update type, download URL, description, edition name and edition number.
 * All are strings with getters and no setters or constructor, so nothing in this class fills them.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class AppUpdateEntity {
    private String updateType;
    private String downUrl;
    private String editionDes;
    private String editionName;
    private String editionNum;

    public String getUpdateType() {
        return updateType;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getEditionDes() {
        return editionDes;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getEditionNum() {
        return editionNum;
    }
}
