/*
 * Pairs a photo classification id with a page value for a request; the page is text, so the caller
 * supplies it already formatted.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取更多
 */
public class PhotosActivityVoDTO {

    private String photosClassifyId;
    private String page;

    public String getPhotosClassifyId() {
        return photosClassifyId;
    }

    public void setPhotosClassifyId(String photosClassifyId) {
        this.photosClassifyId = photosClassifyId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
