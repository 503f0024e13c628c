/*
 * Carries the list of tag entries alongside the inherited Result fields.
 */
package com.solvevio.XueTuoBang.community.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.ArrayList;
import java.util.List;

public class TagsListResult extends Result {

    /**
     * Begins as an empty ArrayList, so reading it before any set gives an empty list, not null.
     */
    private List<TagsEntity> tagVoList = new ArrayList<>();

    public List<TagsEntity> getTagVoList() {
        return tagVoList;
    }

    public void setTagVoList(List<TagsEntity> tagVoList) {
        this.tagVoList = tagVoList;
    }
}
