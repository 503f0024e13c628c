/*
 * Holds one image URL, exposed only through a getter.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ApplyDesListEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
