/*
 * Extends Result with a list of HomeGetQualityLifeEntity items. The list is held by reference as
 * passed to the setter, so later changes to that list show through the getter.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 *  品质生活
 */
public class HomeGetQualityLifeResult extends Result {
  private List<HomeGetQualityLifeEntity> qualityLifeList;

  public List<HomeGetQualityLifeEntity> getQualityLifeList() {
    return qualityLifeList;
  }

  public void setQualityLifeList(List<HomeGetQualityLifeEntity> qualityLifeList) {
    this.qualityLifeList = qualityLifeList;
  }
}
