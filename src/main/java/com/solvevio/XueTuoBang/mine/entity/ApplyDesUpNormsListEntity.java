/*
 * Describes one sign-up norms option by name, minimum price and id, all stored as Strings.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ApplyDesUpNormsListEntity {

    /**
     * The price is text, so comparing or summing prices needs parsing first.
     */
    private String minPrice;
    private String normsName;
    /**
     * Has the same name and String type as the field in ApplyFillItemDTO and GetApplyPayDTO.
     */
    private String signUpNormsId;

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    public String getSignUpNormsId() {
        return signUpNormsId;
    }

    public void setSignUpNormsId(String signUpNormsId) {
        this.signUpNormsId = signUpNormsId;
    }
}
