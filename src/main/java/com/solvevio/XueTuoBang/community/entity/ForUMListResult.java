/*
 * Carries the list of ForumEntity topics alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.entity.ForumEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区话题列表的返回实体类
 */
public class ForUMListResult extends Result {

    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null before
     * any setter call; passing null to the setter removes that guarantee.
     */
    private List<ForumEntity> topicVoList = new ArrayList<>();

    public List<ForumEntity> getTopicVoList() {
        return topicVoList;
    }

    public void setTopicVoList(List<ForumEntity> topicVoList) {
        this.topicVoList = topicVoList;
    }


}
