/*
 * Extends Result with one PromotionLinkEntity, a single item rather than a list, which is null
 * until setPromotionLink stores it.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *   首页热点广告
 */
public class HomePromotionLinkResult extends Result {

    private PromotionLinkEntity promotionLink;

    public PromotionLinkEntity getPromotionLink() {
        return promotionLink;
    }

    public void setPromotionLink(PromotionLinkEntity promotionLink) {
        this.promotionLink = promotionLink;
    }
}
