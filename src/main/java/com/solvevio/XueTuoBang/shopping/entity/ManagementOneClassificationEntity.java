/*
 * Read-only classification entry with an id and a classify name;
 * ManagementTwoThreeClassificationEntity extends it.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class ManagementOneClassificationEntity {
    private String id;
    private String classifyName;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
