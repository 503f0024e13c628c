/*
 * One like notice: the article id, the liker's nickname and head image, the creation time and an
 * orderNumber. All are Strings with getters only.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class NewsThumbsEntity {
    private String articleId;
    private String nickName;
    private String headImg;
    private String createTime;
    private String orderNumber;

    public String getArticleId() {
        return articleId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
