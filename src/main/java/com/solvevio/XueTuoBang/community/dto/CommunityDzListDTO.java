/*
 * Holds one article id, written through a setter, with no getter.
 */
package com.solvevio.XueTuoBang.community.dto;

public class CommunityDzListDTO {
    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
