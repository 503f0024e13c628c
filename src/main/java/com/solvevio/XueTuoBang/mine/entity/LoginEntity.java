/*
 * Holds a user's account and profile values with getters only. Every count and flag is a String,
 * so callers compare or parse the text instead of using numbers or booleans, and any field left
 * unfilled reads as null.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 登录 / 个人中心返回的用户信息. Login fills only userBaseId and token; the user centre fills the
 * profile. Serializable, as PrefUtils keeps it and screens pass it in Bundles.
 */
public class LoginEntity implements Serializable {

    private String userBaseId;
    private String token;
    private String nickName;
    private String headImg;
    private String backgroundImg;
    private String personalSignature;
    //1 双板 2 单板 3 都有
    private String equipment;
    /**
     * Counts are text such as "12"; parse them before doing arithmetic or comparing sizes.
     */
    private String attentionCount;
    private String fansCount;
    private String myPublishArticleListCount;
    //"0" 未关注 "1" 已关注
    private String isFans;
    //滑雪场管理员时为雪场 id
    private String skiAreasKeeper;
    /**
     * Profile tags as plain strings; null when the field was not filled, so check before
     * iterating.
     */
    private List<String> tagList;
    //已绑定的三方账号 "1" 微信 "2" QQ "3" 微博
    private List<String> isBindingList;
    /**
     * Extra profile details kept in a nested object; null when they were not filled, so guard
     * before reading city, sex or birthday.
     */
    private UserBase userBase;

    public String getUserBaseId() {
        return userBaseId;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getMyPublishArticleListCount() {
        return myPublishArticleListCount;
    }

    public String getIsFans() {
        return isFans;
    }

    public String getSkiAreasKeeper() {
        return skiAreasKeeper;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public List<String> getIsBindingList() {
        return isBindingList;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    /**
     * Must also be Serializable because it is a field of LoginEntity: serializing a LoginEntity
     * with a non-null, non-serializable userBase would throw NotSerializableException.
     */
    public static class UserBase implements Serializable {
        private String city;
        //"0" 男 "1" 女
        private String sex;
        private String birthday;

        public String getCity() {
            return city;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Birthday is kept as a String; its format is not fixed here.
         */
        public String getBirthday() {
            return birthday;
        }
    }
}
