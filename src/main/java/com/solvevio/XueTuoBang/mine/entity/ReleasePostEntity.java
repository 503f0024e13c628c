/*
 * Holds a set of access credentials: key id, key secret, security token and an expiration string,
 * all read-only here.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ReleasePostEntity {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
