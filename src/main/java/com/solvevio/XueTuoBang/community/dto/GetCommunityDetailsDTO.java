package com.solvevio.XueTuoBang.community.dto;

/**
 * Holds one article id fixed by the constructor, with no setter or getter.
 */
public class GetCommunityDetailsDTO {
    private String articleId;

    public GetCommunityDetailsDTO(String articleId) {
        this.articleId = articleId;
    }
}
