/*
 * Extends Result with two separate lists, picture entries and video entries, each with its own
 * getter and setter. Either list can be null or empty on its own, since nothing ties their lengths
 * together.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 滑雪场详细
 */
public class SnowFieldDetailResultResult extends Result {

  private List<PicVoListEntity> picVoList;
  private List<VideoVoListEntity> videoVoList;


  public List<PicVoListEntity> getPicVoList() {
    return picVoList;
  }

  public void setPicVoList(List<PicVoListEntity> picVoList) {
    this.picVoList = picVoList;
  }

  public List<VideoVoListEntity> getVideoVoList() {
    return videoVoList;
  }

  public void setVideoVoList(List<VideoVoListEntity> videoVoList) {
    this.videoVoList = videoVoList;
  }
}
