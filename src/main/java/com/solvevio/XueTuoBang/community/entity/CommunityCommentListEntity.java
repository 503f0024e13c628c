/*
 * Holds one comment entry: its text, creation time and order number as plain strings, plus the
 * receiving and sending users as nested beans. Both nested beans carry an id and a nickname, and
 * only the sender also carries a head image. Every field is a bare holder with a getter and
 * setter, with no defaults or checks beyond what the field types give.
 */
package com.solvevio.XueTuoBang.community.entity;

import java.util.List;

public class CommunityCommentListEntity {
    private String comment;
    private String createTime;
    private String orderNumber;
    private ReceiveUserBean receiveUser;
    private SendUserBean sendUser;
    /**
     * The element type is a wildcard, so callers can read items only as Object and can add nothing
     * through this type except null.
     */
    private List<?> initialUserLisk;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public ReceiveUserBean getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(ReceiveUserBean receiveUser) {
        this.receiveUser = receiveUser;
    }

    public SendUserBean getSendUser() {
        return sendUser;
    }

    public void setSendUser(SendUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public List<?> getInitialUserLisk() {
        return initialUserLisk;
    }

    public void setInitialUserLisk(List<?> initialUserLisk) {
        this.initialUserLisk = initialUserLisk;
    }

    /**
     * Receiving side of the comment; unlike SendUserBean it has no head image field.
     */
    public static class ReceiveUserBean {
        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int userBaseId;
        private String nikeName;

        public int getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(int userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }
    }

    /**
     * Sending side of the comment, adding a head image string to the id and nickname.
     */
    public static class SendUserBean {
        private String headImg;
        private int userBaseId;
        private String nikeName;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(int userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }
    }
}
