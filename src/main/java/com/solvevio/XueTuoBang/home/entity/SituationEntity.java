/*
 * Read-only media item: a picture address, a type string and a video address, filled only
 * reflectively.
 */
package com.solvevio.XueTuoBang.home.entity;

public class SituationEntity {
    private String picUrl;
    private String type;
    private String videoUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
