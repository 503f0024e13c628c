/*
 * Mutable holder of one skiAreasId string; with only the default constructor, the id stays null
 * until setSkiAreasId is called.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 * 滑雪场图片，视频
 */
public class SnowFieldImgOrVideoListDTO {

    private String skiAreasId;

    public String getSkiAreasId() {
        return skiAreasId;
    }

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }
}
