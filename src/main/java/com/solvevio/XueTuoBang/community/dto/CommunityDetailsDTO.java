/*
 * Request body for one post's comment list, sent by getCommonDetailsData. It holds the post id, a
 * paging cursor and the comment order flag, all as strings.
 */
package com.solvevio.XueTuoBang.community.dto;

public class CommunityDetailsDTO {

    private String articleId;//	N	帖子ID 文章id
    private String lastOrderNumber;//	N	-1
    private String newOldType;//	N	newOldType不传默认查询全部，	1正序 将所有评论查出来   （评论顺序，1为由早到晚。其他为由晚到早）

    /**
     * There is no no-argument constructor, so all three values must be supplied, and null is
     * stored as is.
     */
    public CommunityDetailsDTO(String articleId, String lastOrderNumber, String newOldType) {
        this.articleId = articleId;
        this.lastOrderNumber = lastOrderNumber;
        this.newOldType = newOldType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getNewOldType() {
        return newOldType;
    }

    public void setNewOldType(String newOldType) {
        this.newOldType = newOldType;
    }
}
