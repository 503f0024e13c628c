/*
 * Extends Result with four unread-message counters, one each for interactions, fans, likes and
 * official messages. Each counter is a String with a plain getter and setter. Nothing converts
 * them to numbers, so callers that need arithmetic must parse them and handle null or non-numeric
 * text themselves.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 消息页面消息数量Entity
 */
public class MineNewsCountResult extends Result {

    /**
     * All four counts stay null until a setter assigns them, because no default of zero is
     * applied.
     */
    private String noReadInteractiveMessageCount;// 未读互动消息数量

    private String noReadMyFansCount;// 未读粉丝数量

    private String noReadThumbsUpUserCount;// 未读点赞人数量

    private String noReadOfficialInfoCount;// 未读官方消息

    public String getNoReadInteractiveMessageCount() {
        return noReadInteractiveMessageCount;
    }

    public void setNoReadInteractiveMessageCount(String noReadInteractiveMessageCount) {
        this.noReadInteractiveMessageCount = noReadInteractiveMessageCount;
    }

    public String getNoReadMyFansCount() {
        return noReadMyFansCount;
    }

    public void setNoReadMyFansCount(String noReadMyFansCount) {
        this.noReadMyFansCount = noReadMyFansCount;
    }

    public String getNoReadThumbsUpUserCount() {
        return noReadThumbsUpUserCount;
    }

    public void setNoReadThumbsUpUserCount(String noReadThumbsUpUserCount) {
        this.noReadThumbsUpUserCount = noReadThumbsUpUserCount;
    }

    public String getNoReadOfficialInfoCount() {
        return noReadOfficialInfoCount;
    }

    public void setNoReadOfficialInfoCount(String noReadOfficialInfoCount) {
        this.noReadOfficialInfoCount = noReadOfficialInfoCount;
    }
}
