/*
 * Read-only holder of a classification id, its name and a price. The price is a string and is
 * returned unparsed.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ApplyClassEntity {
    private String classificationId;
    private String classification;
    private String price;

    public String getClassificationId() {
        return classificationId;
    }

    public String getClassification() {
        return classification;
    }

    public String getPrice() {
        return price;
    }
}
