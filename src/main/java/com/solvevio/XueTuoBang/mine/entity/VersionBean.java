/*
 * Plain holder for a single colophon String with a getter and setter. Unlike most classes here, it
 * does not extend Result.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class VersionBean {

    private String colophon;

    public String getColophon() {
        return colophon;
    }

    public void setColophon(String colophon) {
        this.colophon = colophon;
    }
}
