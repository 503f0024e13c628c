/*
 * Video entry of id, video address and head image; modify is false unless filled or set, and it is
 * the only field callers can change.
 */
package com.solvevio.XueTuoBang.home.entity;

public class VideoVoListEntity {
    private String id;
    private String videoUrl;
    private String headImg;
    private boolean modify;

    public String getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }
}
