/*
 * Bean for one photo-wall entry: a title, a list picture URL, a picture count and an id, all held
 * as strings and set and read through plain getters and setters.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class photosActivityVoEntity {
    private String picCount;

    private String listPicUrl;

    /**
     * ItemPictureWallFragment reads this id and the title when an item is tapped and hands both to
     * PictureWallGridActivity.
     */
    private String photosActivityId;

    private String title;

    public String getPicCount() {
        return picCount;
    }

    public void setPicCount(String picCount) {
        this.picCount = picCount;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public String getPhotosActivityId() {
        return photosActivityId;
    }

    public void setPhotosActivityId(String photosActivityId) {
        this.photosActivityId = photosActivityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
