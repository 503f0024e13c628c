/*
 * Carries the background image value for a poster push request; it is null until set.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 推送海报
 */
public class SendBcImageDTO {

    private String backgroundImg;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }
}
