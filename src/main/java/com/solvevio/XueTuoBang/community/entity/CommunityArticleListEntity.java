package com.solvevio.XueTuoBang.community.entity;

/**
 * Inherits every field and accessor of IceCityArticleListEntity and adds none.
 */
public class CommunityArticleListEntity extends IceCityArticleListEntity {
}
