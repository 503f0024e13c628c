/*
 * Extends Result for the go-to-payment step of an order, pairing a GoPayOrderEntity with a type
 * string.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/*从订单去付款：结果类（点击去支付）*/
public class GoPayOrderResult extends Result{

    private GoPayOrderEntity paymentVo;
    /**
     * Kept as an unconstrained String, so any allowed values are decided outside this class, and
     * it is null until set.
     */
    private String type;

    public GoPayOrderEntity getPaymentVo() {
        return paymentVo;
    }

    public void setPaymentVo(GoPayOrderEntity paymentVo) {
        this.paymentVo = paymentVo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
