package com.solvevio.XueTuoBang.community.dto;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class CommunityNewestDTO {
}
