/*
 * Pairs a ski area id with a list of picture URLs; both have setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class AddSituationPicDTO {
    private String skiAreasId;
    private List<String> picUrlList;

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }
}
