/*
 * Picture entry with an id and an address; the modify flag is false unless filled or set, and it
 * is the only field callers can change.
 */
package com.solvevio.XueTuoBang.home.entity;

public class PicVoListEntity {
    private String id;
    private String url;
    private boolean modify;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }
}
