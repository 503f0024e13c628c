/*
 * Reply for one gift's detail. It inherits the common Result fields and adds a gift token and a
 * description string, each set and read through plain accessors.
 */
package com.solvevio.XueTuoBang.mine.event;

import com.solvevio.XueTuoBang.api.entity.Result;

public class MyClockInGiftDetailResult extends Result {

    private String myGiftToken;

    private String description;

    public String getMyGiftToken() {
        return myGiftToken;
    }

    public void setMyGiftToken(String myGiftToken) {
        this.myGiftToken = myGiftToken;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
