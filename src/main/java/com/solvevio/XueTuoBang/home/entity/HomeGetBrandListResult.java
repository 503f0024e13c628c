/*
 * Extends Result with one list of HomeGetBrandListEntity items; the list is stored by reference
 * and stays null until setBrandList is called.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 品牌汇
 */
public class HomeGetBrandListResult extends Result {
  private List<HomeGetBrandListEntity> brandList;

  public List<HomeGetBrandListEntity> getBrandList() {
    return brandList;
  }

  public void setBrandList(List<HomeGetBrandListEntity> brandList) {
    this.brandList = brandList;
  }
}
