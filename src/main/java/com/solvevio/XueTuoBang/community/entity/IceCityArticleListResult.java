/*
 * Carries a list of IceCityArticleListEntity items alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class IceCityArticleListResult extends Result {
    /**
     * No default is built here, so the list reads as null until set.
     */
    private List<IceCityArticleListEntity> articleList;

    public List<IceCityArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<IceCityArticleListEntity> articleList) {
        this.articleList = articleList;
    }
}
