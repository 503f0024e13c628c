/*
 * Reuses MineAddressListEntity's fields unchanged and adds nothing of its own.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.mine.entity.MineAddressListEntity;

public class ReturnGoodsAddressEntity extends MineAddressListEntity {
}
