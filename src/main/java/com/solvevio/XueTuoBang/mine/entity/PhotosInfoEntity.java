/*
 * Plain holder for one photo: its id and three image addresses at low, middle and high resolution,
 * each a String with plain accessors. Unlike the Serializable entities beside it, it does not
 * implement Serializable.
 */
package com.solvevio.XueTuoBang.mine.entity;

/**
 * 照片数据
 */
public class PhotosInfoEntity {

    private String photosInfoId;// 照片id

    public String getPhotosInfoId() {
        return photosInfoId;
    }

    public void setPhotosInfoId(String photosInfoId) {
        this.photosInfoId = photosInfoId;
    }

    private String urlLow;// 低清晰度地址

    public String getUrlLow() {
        return urlLow;
    }

    public void setUrlLow(String urlLow) {
        this.urlLow = urlLow;
    }

    private String urlMiddle;// 中清晰度

    public String getUrlMiddle() {
        return urlMiddle;
    }

    public void setUrlMiddle(String urlMiddle) {
        this.urlMiddle = urlMiddle;
    }

    /**
     * If urlHeight is null, nothing here falls back to urlMiddle or urlLow, so a caller picking a
     * resolution must handle a missing one itself.
     */
    private String urlHeight;// 高清晰度

    public String getUrlHeight() {
        return urlHeight;
    }

    public void setUrlHeight(String urlHeight) {
        this.urlHeight = urlHeight;
    }
}
