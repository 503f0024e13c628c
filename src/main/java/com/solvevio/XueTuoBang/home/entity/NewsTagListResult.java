/*
 * Extends Result with an articleList of HomeNewsTagListEntity items; its field, type and accessors
 * match HomeNewsTagListResult, so the two carry the same data shape.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class NewsTagListResult extends Result{
    private List<HomeNewsTagListEntity> articleList;

    public List<HomeNewsTagListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<HomeNewsTagListEntity> articleList) {
        this.articleList = articleList;
    }
}
