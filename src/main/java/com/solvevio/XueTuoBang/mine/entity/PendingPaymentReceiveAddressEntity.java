/*
 * Same fields as MineAddressListEntity, under a separate type for the receive-address response.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class PendingPaymentReceiveAddressEntity extends MineAddressListEntity {
}
