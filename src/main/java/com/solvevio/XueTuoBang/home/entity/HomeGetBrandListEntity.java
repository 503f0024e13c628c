/*
 * Read-only brand entry holding an id and an image address.
 */
package com.solvevio.XueTuoBang.home.entity;

public class HomeGetBrandListEntity {
    private String id;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
