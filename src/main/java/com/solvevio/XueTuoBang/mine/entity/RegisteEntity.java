/*
 * Holds the same token and userBaseId pair that LoginEntity carries, with getters only.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class RegisteEntity {
    private String token;
    private String userBaseId;

    public String getToken() {
        return token;
    }

    public String getUserBaseId() {
        return userBaseId;
    }
}
