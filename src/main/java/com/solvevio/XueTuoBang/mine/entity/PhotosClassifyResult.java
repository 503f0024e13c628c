/*
 * Extends Result with album categories as a list of photosClassifyVoEntity. The getter returns
 * exactly the list the setter received, or null if none was set, with no ordering applied.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 学夥帮相册Result
 */
public class PhotosClassifyResult extends Result {

    private List<photosClassifyVoEntity> photosClassifyVoList;

    public List<photosClassifyVoEntity> getPhotosClassifyVoList() {
        return photosClassifyVoList;
    }

    public void setPhotosClassifyVoList(List<photosClassifyVoEntity> photosClassifyVoList) {
        this.photosClassifyVoList = photosClassifyVoList;
    }
}
