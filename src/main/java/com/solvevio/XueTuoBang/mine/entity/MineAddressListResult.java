/*
 * Extends Result with the user's delivery address list of MineAddressListEntity items; the list is
 * null until set, not empty.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

import java.util.List;

/**
 * 获取用户收货地址列表
 */
public class MineAddressListResult extends Result {

    private List<MineAddressListEntity> addressList;

    public List<MineAddressListEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<MineAddressListEntity> addressList) {
        this.addressList = addressList;
    }
}
