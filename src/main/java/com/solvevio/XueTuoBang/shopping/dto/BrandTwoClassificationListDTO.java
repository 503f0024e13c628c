/*
 * Carries a single letter string, oneLetter, through a plain getter and setter.
 */
package com.solvevio.XueTuoBang.shopping.dto;

public class BrandTwoClassificationListDTO {
    private String oneLetter;

    public String getOneLetter() {
        return oneLetter;
    }

    public void setOneLetter(String oneLetter) {
        this.oneLetter = oneLetter;
    }
}
