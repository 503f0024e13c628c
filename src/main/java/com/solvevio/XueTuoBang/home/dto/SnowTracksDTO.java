/*
 * Groups three sliding statistics, distance, time and top speed, as plain strings with getters and
 * setters. Nothing is parsed, so units and number format are whatever the caller stores.
 */
package com.solvevio.XueTuoBang.home.dto;

/**
 * 滑行轨迹实体类
 */
public class SnowTracksDTO {

    private String slidingDistance;
    private String slidingTime;
    private String topSpeed;

    public String getSlidingDistance() {
        return slidingDistance;
    }

    public void setSlidingDistance(String slidingDistance) {
        this.slidingDistance = slidingDistance;
    }

    public String getSlidingTime() {
        return slidingTime;
    }

    public void setSlidingTime(String slidingTime) {
        this.slidingTime = slidingTime;
    }

    public String getTopSpeed() {
        return topSpeed;
    }

    public void setTopSpeed(String topSpeed) {
        this.topSpeed = topSpeed;
    }
}
