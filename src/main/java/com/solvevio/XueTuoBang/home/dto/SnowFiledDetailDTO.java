/*
 * Holds one skiAreasId string, which is null until the setter runs, since no constructor sets it.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 * 滑雪场详细
 */
public class SnowFiledDetailDTO {

    private String skiAreasId;

    public String getSkiAreasId() {
        return skiAreasId;
    }

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }
}
