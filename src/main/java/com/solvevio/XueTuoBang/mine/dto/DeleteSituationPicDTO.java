/*
 * Pairs a ski area id with a list of picture id strings; setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class DeleteSituationPicDTO {
    private String skiAreasId;
    private List<String> picIdList;

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public void setPicIdList(List<String> picIdList) {
        this.picIdList = picIdList;
    }
}
