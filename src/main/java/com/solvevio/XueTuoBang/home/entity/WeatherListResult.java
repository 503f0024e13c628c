/*
 * Extends Result with skiAreadList, a list of WeatherListEntity items, held by reference and null
 * until its setter runs.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 天气关注列表
 */
public class WeatherListResult extends Result {
  private List<WeatherListEntity> skiAreadList;

  public List<WeatherListEntity> getSkiAreadList() {
    return skiAreadList;
  }

  public void setSkiAreadList(List<WeatherListEntity> skiAreadList) {
    this.skiAreadList = skiAreadList;
  }
}
