/*
 * Carries the parentId whose second-level classification list is requested.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class ManagementTwoClassificationListDTO {
    private String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
