/*
 * Holds only an isModify flag, which is package-private and false by default, with a standard
 * boolean accessor pair.
 */
package com.solvevio.XueTuoBang.mine.entity;

/**
 * 雪况上传图片Entity
 */
public class SnowConditionImgListEntity {


    boolean isModify;

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }
}
