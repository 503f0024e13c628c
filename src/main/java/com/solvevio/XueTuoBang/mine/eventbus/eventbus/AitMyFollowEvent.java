/*
 * Event carrying an int snowFlag, a snowID string and a snowName string, all three set by the
 * constructor and each replaceable through its setter. There is no constructor without arguments,
 * so every instance starts with values chosen by the sender.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class AitMyFollowEvent {
    private int snowFlag ;
    private String snowID ;
    private String snowName;

    public AitMyFollowEvent(int snowFlag, String snowID, String snowName) {
        this.snowFlag = snowFlag;
        this.snowID = snowID;
        this.snowName = snowName;
    }

    public int getSnowFlag() {
        return snowFlag;
    }

    public void setSnowFlag(int snowFlag) {
        this.snowFlag = snowFlag;
    }

    public String getSnowID() {
        return snowID;
    }

    public void setSnowID(String snowID) {
        this.snowID = snowID;
    }

    public String getSnowName() {
        return snowName;
    }

    public void setSnowName(String snowName) {
        this.snowName = snowName;
    }
}
