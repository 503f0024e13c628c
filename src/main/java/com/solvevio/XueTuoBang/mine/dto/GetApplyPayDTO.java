/*
 * Collects the three values of an immediate prepayment request, all kept as plain Strings with no
 * parsing or checks here.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 立即预付
 */
public class GetApplyPayDTO {

    /**
     * The amount is held as text, so any numeric format or rounding is left to whoever fills or
     * reads it.
     */
    private String amount;
    private String signUpNormsId;
    private String orderContentList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSignUpNormsId() {
        return signUpNormsId;
    }

    public void setSignUpNormsId(String signUpNormsId) {
        this.signUpNormsId = signUpNormsId;
    }

    public String getOrderContentList() {
        return orderContentList;
    }

    public void setOrderContentList(String orderContentList) {
        this.orderContentList = orderContentList;
    }
}
