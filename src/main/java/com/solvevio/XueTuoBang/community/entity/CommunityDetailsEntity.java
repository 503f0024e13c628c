/*
 * Declares a class with no members beyond those from Object.
 */
package com.solvevio.XueTuoBang.community.entity;

public class CommunityDetailsEntity {
}
