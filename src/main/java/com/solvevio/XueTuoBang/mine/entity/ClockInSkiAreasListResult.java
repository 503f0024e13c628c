/*
 * Extends Result with a list of ski area entries, each described by the nested ClockInDateListBean
 * holding a picture URL, an area id, an area name and a topic id.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 获取雪场列表和提示信息
 */
public class ClockInSkiAreasListResult extends Result {

    /**
     * Null until set, so callers must handle an unset list separately from an empty one.
     */
    private List<ClockInDateListBean> clockInDateList;

    public List<ClockInDateListBean> getClockInDateList() {
        return clockInDateList;
    }

    public void setClockInDateList(List<ClockInDateListBean> clockInDateList) {
        this.clockInDateList = clockInDateList;
    }

    /**
     * Static nested, so instances need no enclosing result; all four fields are Strings that stay
     * null until set.
     */
    public static class ClockInDateListBean {

        private String picUrl;
        private String skiAreasId;
        private String skiAreasName;
        /**
         * Stored per entry next to the area id; nothing here checks that either one is present.
         */
        private String topicId;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSkiAreasId() {
            return skiAreasId;
        }

        public void setSkiAreasId(String skiAreasId) {
            this.skiAreasId = skiAreasId;
        }

        public String getSkiAreasName() {
            return skiAreasName;
        }

        public void setSkiAreasName(String skiAreasName) {
            this.skiAreasName = skiAreasName;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }
}
