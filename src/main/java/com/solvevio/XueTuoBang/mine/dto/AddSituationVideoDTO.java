/*
 * Pairs a ski area id with a list of VideoBean entries, each holding a video URL and a head image
 * URL.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class AddSituationVideoDTO {
    private String skiAreasId;
    private List<VideoBean> videoUrlList;

    public void setSkiAreasId(String skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public void setVideoUrlList(List<VideoBean> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    /**
     * A static nested class, so entries can be created without an outer instance.
     */
    public static class VideoBean {
        private String url;
        private String headImg;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
