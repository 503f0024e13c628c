/*
 * Read-only tag pair of an id and a display name, both strings.
 */
package com.solvevio.XueTuoBang.home.entity;

public class HomeTagsEntity {
    private String tagId;
    private String tagName;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
