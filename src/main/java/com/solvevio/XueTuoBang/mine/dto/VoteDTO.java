/*
 * Carries one article id through a setter, like ArticleTopDTO.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class VoteDTO {
    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
