/*
 * Topic data: id, name, type, icon, banner image, participant count, a resource type and URL, a
 * biggest-tag number and its tags. Counts and numbers are Strings. ForumEntity extends this class
 * without adding fields.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class TopicEntity {
    private String topicId;
    private String topicName;
    private String topicType;
    private String topicIcon;
    private String topicBannerImg;
    private String numberOfParticipants;
    private String resourceType;
    private String resourceUrl;
    /**
     * Numeric value kept as text; parse it before comparing it with tag counts.
     */
    private String biggestTagNum;
    /**
     * Tags of this topic; each TopicTagEntity carries its own mutable select flag.
     */
    private List<TopicTagEntity> tagVoList;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public String getTopicBannerImg() {
        return topicBannerImg;
    }

    public String getNumberOfParticipants() {
        return numberOfParticipants;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getBiggestTagNum() {
        return biggestTagNum;
    }

    public List<TopicTagEntity> getTagVoList() {
        return tagVoList;
    }
}
