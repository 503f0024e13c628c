/*
 * Extends Result with album photos as a list of PhotosInfoEntity in photosInfoVoList. Each element
 * holds an id and three resolution URLs, and the list is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 学夥帮相册照片Result
 */
public class PhotosInfoListResult extends Result {

    private List<PhotosInfoEntity> photosInfoVoList;

    public List<PhotosInfoEntity> getPhotosInfoVoList() {
        return photosInfoVoList;
    }

    public void setPhotosInfoVoList(List<PhotosInfoEntity> photosInfoVoList) {
        this.photosInfoVoList = photosInfoVoList;
    }
}
