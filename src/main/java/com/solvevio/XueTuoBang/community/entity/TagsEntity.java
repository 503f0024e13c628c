/*
 * Read-only tag record: id, name, owning topic, banner and resource addresses, start and end
 * times, and participant count, all kept as strings. With no setters or constructor, the private
 * fields can only be filled reflectively, as by a JSON mapper, so callers must parse the times and
 * counts themselves.
 */
package com.solvevio.XueTuoBang.community.entity;

public class TagsEntity {
    private String tagId;
    private String tagName;
    private String topicId;
    private String bannerUrl;
    private String startTime;
    private String endTime;
    private String resourceType;
    private String resourcesUrl;
    private String numberOfParticipants;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }

    public String getNumberOfParticipants() {
        return numberOfParticipants;
    }
}
