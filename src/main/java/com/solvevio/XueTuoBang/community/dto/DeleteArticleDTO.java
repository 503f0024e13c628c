package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds one article id, set through a setter; no getter exists.
 */
public class DeleteArticleDTO {
    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
