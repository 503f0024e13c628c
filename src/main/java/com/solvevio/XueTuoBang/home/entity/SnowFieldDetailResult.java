/*
 * Extends Result with one SnowFieldListEntity under skiAreadInfo, reusing the list item type to
 * carry a single ski area's details.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class SnowFieldDetailResult extends Result {

    private SnowFieldListEntity skiAreadInfo;

    public SnowFieldListEntity getSkiAreadInfo() {
        return skiAreadInfo;
    }

    public void setSkiAreadInfo(SnowFieldListEntity skiAreadInfo) {
        this.skiAreadInfo = skiAreadInfo;
    }
}
