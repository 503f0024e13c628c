/*
 * Extends Result with special-activity album entries as a list of photosActivityVoEntity. The list
 * is stored and returned as given, with no filtering or ordering, and is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 特殊活动Result
 */
public class PhotosActivityResult extends Result {

    private List<photosActivityVoEntity> photosActivityVoList;

    public List<photosActivityVoEntity> getPhotosActivityVoList() {
        return photosActivityVoList;
    }

    public void setPhotosActivityVoList(List<photosActivityVoEntity> photosActivityVoList) {
        this.photosActivityVoList = photosActivityVoList;
    }
}
