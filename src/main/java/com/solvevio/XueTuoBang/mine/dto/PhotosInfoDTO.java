/*
 * Pairs a page value with a photo activity id; both are Strings, so page numbering is neither
 * parsed nor bounded here.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 摄影分类
 */
public class PhotosInfoDTO {

    private String page;
    private String photosActivityId;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPhotosActivityId() {
        return photosActivityId;
    }

    public void setPhotosActivityId(String photosActivityId) {
        this.photosActivityId = photosActivityId;
    }
}
