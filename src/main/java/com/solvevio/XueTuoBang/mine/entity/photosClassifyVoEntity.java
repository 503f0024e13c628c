/*
 * Bean pairing a photo category id with its display name, both strings set and read through plain
 * getters and setters, with no check on either value.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class photosClassifyVoEntity {
    private String photosClassifyId;

    private String photosClassifyName;

    public String getPhotosClassifyId() {
        return photosClassifyId;
    }

    public void setPhotosClassifyId(String photosClassifyId) {
        this.photosClassifyId = photosClassifyId;
    }

    public String getPhotosClassifyName() {
        return photosClassifyName;
    }

    public void setPhotosClassifyName(String photosClassifyName) {
        this.photosClassifyName = photosClassifyName;
    }
}
