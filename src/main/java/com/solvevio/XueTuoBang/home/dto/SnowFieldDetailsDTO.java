package com.solvevio.XueTuoBang.home.dto;

/**
 * 滑雪场详情
 */
public class SnowFieldDetailsDTO {
}
