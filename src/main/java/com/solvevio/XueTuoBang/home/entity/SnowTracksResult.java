/*
 * Extends Result with a single SkiingDistanceEntity, not a list, which stays null until
 * setSkiingDistance stores it.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *  滑雪轨迹统计
 */
public class SnowTracksResult extends Result {

    private SkiingDistanceEntity skiingDistance;

    public SkiingDistanceEntity getSkiingDistance() {
        return skiingDistance;
    }

    public void setSkiingDistance(SkiingDistanceEntity skiingDistance) {
        this.skiingDistance = skiingDistance;
    }
}
