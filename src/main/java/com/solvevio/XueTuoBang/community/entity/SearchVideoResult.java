/*
 * Extends the shared Result response with one article: its id, author profile and ordered content
 * nodes, all read through getters, since no member can be set from code.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import java.util.List;

public class SearchVideoResult extends Result {
    private ArticleBean article;

    public ArticleBean getArticle() {
        return article;
    }

    public static class ArticleBean {
        private String articleId;
        private SnowAppUserEntity snowAppUser;
        private List<ContentNodesBean> contentNodes;

        public String getArticleId() {
            return articleId;
        }

        public SnowAppUserEntity getSnowAppUser() {
            return snowAppUser;
        }

        public List<ContentNodesBean> getContentNodes() {
            return contentNodes;
        }

        /**
         * Adds nothing to IceCityArticleListEntity.ContentNodes; it only gives the nested list its
         * own element type.
         */
        public static class ContentNodesBean extends IceCityArticleListEntity.ContentNodes {
        }
    }
}
