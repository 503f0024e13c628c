/*
 * Carries a list of community article entries alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class CommunityArticleListResult extends Result {
    /**
     * No default list is built here, so the getter returns null until the setter runs.
     */
    private List<CommunityArticleListEntity> articleList;

    public List<CommunityArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<CommunityArticleListEntity> articleList) {
        this.articleList = articleList;
    }
}
