/*
 * Immutable event pairing an int flag with a search string; both are fixed at construction and
 * read through getters.
 */
package com.solvevio.XueTuoBang.home.event;

public class SeachSnowfieldEvent {
    private int flag;
    private String searchStr;

    public SeachSnowfieldEvent(int flag, String searchStr) {
        this.flag = flag;
        this.searchStr = searchStr;
    }

    public int getFlag() {
        return flag;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
