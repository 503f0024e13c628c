/*
 * Holds one image node of a post body, with contentNodeType tagging the node and url holding the
 * image link.
 */
package com.solvevio.XueTuoBang.mine.entity;

/**
 *
 * 发布帖子Entity
 *
 */
public class ReleasePicEntity {

    /**
     * The allowed contentNodeType values are not defined here. ReleaseTextEntity uses the same
     * field name for its text nodes.
     */
    private String contentNodeType;
    private String url;// 图片链接

    public String getContentNodeType() {
        return contentNodeType;
    }

    public void setContentNodeType(String contentNodeType) {
        this.contentNodeType = contentNodeType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
