/*
 * Inherits the id and classify name, and adds an image URL for the entry.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class ManagementTwoThreeClassificationEntity extends ManagementOneClassificationEntity {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
