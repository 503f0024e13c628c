package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds a tag id and an article id, each set separately, with no getters.
 */
public class SearchVideoDTO {
    private String tagId;
    private String articleId;

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
