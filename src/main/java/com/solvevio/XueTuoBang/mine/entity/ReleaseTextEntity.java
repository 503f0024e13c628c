/*
 * Holds one text node of a post body, pairing a contentNodeType tag with the text in content. It
 * mirrors ReleasePicEntity, which carries url in place of content.
 */
package com.solvevio.XueTuoBang.mine.entity;

/**
 * 发布文字
 */
public class ReleaseTextEntity {

    private String contentNodeType;
    private String content;// 文字

    public String getContentNodeType() {
        return contentNodeType;
    }

    public void setContentNodeType(String contentNodeType) {
        this.contentNodeType = contentNodeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
