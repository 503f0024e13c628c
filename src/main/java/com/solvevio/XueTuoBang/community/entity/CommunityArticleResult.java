/*
 * Wraps one community article with the inherited Result fields; the article reads as null until
 * the setter is called.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class CommunityArticleResult extends Result {
    private CommunityArticleEntity article;

    public CommunityArticleEntity getArticle() {
        return article;
    }

    public void setArticle(CommunityArticleEntity article) {
        this.article = article;
    }
}
