/*
 * Pairs a ski area id with a list of video id strings; setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class DeleteSituationVideoDTO {
    private String skiAreasId;
    private List<String> videoIdList;

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public void setVideoIdList(List<String> videoIdList) {
        this.videoIdList = videoIdList;
    }
}
