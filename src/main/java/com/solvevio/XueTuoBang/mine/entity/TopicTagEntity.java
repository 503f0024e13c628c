package com.solvevio.XueTuoBang.mine.entity;

import java.io.Serializable;

/**
 * One tag: id and name, which are read-only, plus a select flag that the owner can toggle.
 */
public class TopicTagEntity implements Serializable {
    private String tagId;
    private String tagName;
    /**
     * The only field with a setter; it starts false and holds selection state.
     */
    private boolean select;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
