/*
 * Banner item of image, type, title and resource address; only imgUrl has a setter, so callers can
 * replace the image address after the item is filled.
 */
package com.solvevio.XueTuoBang.home.entity;

public class HomeBanner {
    private String imgUrl;
    private String type;
    private String title;
    private String resourcesUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }
}
