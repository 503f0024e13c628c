/*
 * Extends Result with paymentVo, kept as one String; any structure inside it must be parsed by the
 * reader.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 立即预付
 */
public class GetApplyPaResult extends Result {

    private String paymentVo;

    public String getPaymentVo() {
        return paymentVo;
    }

    public void setPaymentVo(String paymentVo) {
        this.paymentVo = paymentVo;
    }
}
