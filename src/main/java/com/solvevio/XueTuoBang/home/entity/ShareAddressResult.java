/*
 * Shared Result response extended with a single share address string.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class ShareAddressResult extends Result {
    private String address;

    public String getAddress() {
        return address;
    }
}
