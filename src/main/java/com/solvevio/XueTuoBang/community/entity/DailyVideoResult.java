/*
 * Carries a list of IceCityArticleListEntity items alongside the inherited Result fields, the same
 * element type IceCityArticleListResult holds.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class DailyVideoResult extends Result {
    private List<IceCityArticleListEntity> articleList ;

    public List<IceCityArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<IceCityArticleListEntity> articleList) {
        this.articleList = articleList;
    }
}
