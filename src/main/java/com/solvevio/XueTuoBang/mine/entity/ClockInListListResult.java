/*
 * Extends Result with two int counters and a list of gift entries for the clock-in screen, each
 * entry described by the nested ClockInVoListBean. The counters are primitives, so an unset value
 * reads as 0 and cannot be told apart from a real zero. Every field of the nested class is a
 * String, so counts, days and the receive flag all need parsing before use.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 打卡列表
 */
public class ClockInListListResult extends Result {

    /**
     * Defaults to 0 when never set, and the setter enforces no range.
     */
    private int todayClockIn;
    private int clockInDateCount;
    private List<ClockInVoListBean> clockInVoList;

    public int getTodayClockIn() {
        return todayClockIn;
    }

    public void setTodayClockIn(int todayClockIn) {
        this.todayClockIn = todayClockIn;
    }

    public int getClockInDateCount() {
        return clockInDateCount;
    }

    public void setClockInDateCount(int clockInDateCount) {
        this.clockInDateCount = clockInDateCount;
    }

    public List<ClockInVoListBean> getClockInVoList() {
        return clockInVoList;
    }

    public void setClockInVoList(List<ClockInVoListBean> clockInVoList) {
        this.clockInVoList = clockInVoList;
    }

    /**
     * Static nested, so entries can be created without an outer ClockInListListResult instance.
     */
    public static class ClockInVoListBean {

        /**
         * Kept as text even though the name suggests a count; compare it numerically only after
         * parsing.
         */
        private String countNum;
        private String description;
        private String giftCardPackagePicUrl;
        /**
         * Stored as text like countNum, and no numeric check happens on set.
         */
        private String giftDays;
        private String giftId;
        private String giftName;
        private String giftPicUrl;
        /**
         * A flag held as a String; this class defines no allowed values or constants for it, so
         * comparisons must match the exact text.
         */
        private String isReceiveGift;

        public String getCountNum() {
            return countNum;
        }

        public void setCountNum(String countNum) {
            this.countNum = countNum;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGiftCardPackagePicUrl() {
            return giftCardPackagePicUrl;
        }

        public void setGiftCardPackagePicUrl(String giftCardPackagePicUrl) {
            this.giftCardPackagePicUrl = giftCardPackagePicUrl;
        }

        public String getGiftDays() {
            return giftDays;
        }

        public void setGiftDays(String giftDays) {
            this.giftDays = giftDays;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftPicUrl() {
            return giftPicUrl;
        }

        public void setGiftPicUrl(String giftPicUrl) {
            this.giftPicUrl = giftPicUrl;
        }

        public String getIsReceiveGift() {
            return isReceiveGift;
        }

        public void setIsReceiveGift(String isReceiveGift) {
            this.isReceiveGift = isReceiveGift;
        }
    }
}
