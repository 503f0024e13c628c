/*
 * Read-only advertisement record of id, sort number, title, type, and image and resource
 * addresses, all strings. With no setters, the fields are filled only reflectively, and sortNo
 * needs parsing before any numeric ordering.
 */
package com.solvevio.XueTuoBang.home.entity;

public class AppPageEntity {
    private String advertisementId;
    private String sortNo;
    private String title;
    private String type;
    private String imgUrl;
    private String resourcesUrl;

    public String getAdvertisementId() {
        return advertisementId;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }
}
