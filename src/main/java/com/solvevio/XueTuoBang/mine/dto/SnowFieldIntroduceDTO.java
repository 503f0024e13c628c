/*
 * Holds a recommendation text, an address and a phone number, all strings with setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class SnowFieldIntroduceDTO {
    private String skiAreasRecommend;
    private String address;
    private String phone;

    public void setSkiAreasRecommend(String skiAreasRecommend) {
        this.skiAreasRecommend = skiAreasRecommend;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
