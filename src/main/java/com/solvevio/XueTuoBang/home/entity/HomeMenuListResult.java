/*
 * Extends Result with a list of HomeMenu entries; the setter keeps the caller's list object
 * itself, and nothing here limits its size.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 *   底部四个按钮列表
 */
public class HomeMenuListResult extends Result {
    private List<HomeMenu> menuList;//底部四个按钮的列表

    public List<HomeMenu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<HomeMenu> menuList) {
        this.menuList = menuList;
    }
}
