/*
 * Result subtype with one count string, read through its getter.
 */
package com.solvevio.XueTuoBang.shopping.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class ShopCarCountResult extends Result {
    private String count;

    public String getCount() {
        return count;
    }
}
