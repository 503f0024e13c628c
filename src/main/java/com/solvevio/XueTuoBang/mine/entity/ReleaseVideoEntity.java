/*
 * Extends ReleasePicEntity with headImg and time; this class only sets them and defines no getters
 * for them.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ReleaseVideoEntity extends ReleasePicEntity {
    private String headImg;
    private String time;

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
