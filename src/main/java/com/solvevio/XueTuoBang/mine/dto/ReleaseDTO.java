/*
 * Holds a post's topic, tag ids, title, coordinates, address, article type and content nodes. The
 * coordinates are strings, and every field is set only.
 */
package com.solvevio.XueTuoBang.mine.dto;

import java.util.List;

public class ReleaseDTO {
    private String topicId;
    private List<String> tagIdList;
    private String title;
    private String latitude;
    private String longitude;
    private String sendAddress;
    private String articleType;
    /**
     * Typed as Object, so nodes of any type are accepted without checks.
     */
    private List<Object> contentNodes;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTagIdList(List<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setContentNodes(List<Object> contentNodes) {
        this.contentNodes = contentNodes;
    }
}
