/*
 * Base class holding one colophon string; PromotionLinkEntity extends it to inherit that field and
 * its accessors.
 */
package com.solvevio.XueTuoBang.home.entity;

/**
 *   html 编号
 */
public class VersionBean {

    private String colophon;

    public String getColophon() {
        return colophon;
    }

    public void setColophon(String colophon) {
        this.colophon = colophon;
    }
}
