/*
 * Reply for the gift list. It inherits the common Result fields and carries a list of
 * MyGiftVoListBean entries, one per gift. Each entry holds its id, name, picture URLs, intro text
 * and timeout data as strings.
 */
package com.solvevio.XueTuoBang.mine.event;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

public class MyClockInGiftListResult extends Result {


    /**
     * Stays null until setMyGiftVoList is called; no empty list is supplied by default.
     */
    private List<MyGiftVoListBean> myGiftVoList;

    public List<MyGiftVoListBean> getMyGiftVoList() {
        return myGiftVoList;
    }

    public void setMyGiftVoList(List<MyGiftVoListBean> myGiftVoList) {
        this.myGiftVoList = myGiftVoList;
    }

    /**
     * Because this is a static nested class, each entry can be created without an enclosing
     * MyClockInGiftListResult instance, so it can be built or deserialized on its own.
     */
    public static class MyGiftVoListBean {

        private String clockUserGiftId;
        private String giftCardPackagePicUrl;
        private String giftName;
        private String giftPicUrl;
        private String intro;
        /**
         * isTimeOut and isUsed are strings rather than booleans, so callers compare their text;
         * this class gives no meaning to any value.
         */
        private String isTimeOut;
        private String isUsed;
        /**
         * The timeout moment is kept as the text received, with no parsing.
         */
        private String timeOutTime;


        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getClockUserGiftId() {
            return clockUserGiftId;
        }

        public void setClockUserGiftId(String clockUserGiftId) {
            this.clockUserGiftId = clockUserGiftId;
        }

        public String getGiftCardPackagePicUrl() {
            return giftCardPackagePicUrl;
        }

        public void setGiftCardPackagePicUrl(String giftCardPackagePicUrl) {
            this.giftCardPackagePicUrl = giftCardPackagePicUrl;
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

        public String getIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(String isTimeOut) {
            this.isTimeOut = isTimeOut;
        }

        public String getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(String isUsed) {
            this.isUsed = isUsed;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }
    }
}
