/*
 * Classification entry holding a name, a level string and a nested list of
 * ManagementTwoThreeClassificationEntity children, each with an id, a name and an image URL.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import java.util.List;

public class ManagementTwoClassificationEntity {
    private String classifyName;
    private String level;
    private List<ManagementTwoThreeClassificationEntity> level3List;

    public String getClassifyName() {
        return classifyName;
    }

    public String getLevel() {
        return level;
    }

    public List<ManagementTwoThreeClassificationEntity> getLevel3List() {
        return level3List;
    }
}
