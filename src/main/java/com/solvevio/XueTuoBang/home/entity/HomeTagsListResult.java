/*
 * Extends Result with headTagVoList, a list of HomeTagsEntity items kept by reference and null
 * until its setter is called.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class HomeTagsListResult extends Result {

  private List<HomeTagsEntity> headTagVoList;

  public List<HomeTagsEntity> getHeadTagVoList() {
    return headTagVoList;
  }

  public void setHeadTagVoList(List<HomeTagsEntity> headTagVoList) {
    this.headTagVoList = headTagVoList;
  }
}
