package com.solvevio.XueTuoBang.mine.entity;

/**
 * 首页日常活动签到实体
 */
public class PopDailyEntity {
}
