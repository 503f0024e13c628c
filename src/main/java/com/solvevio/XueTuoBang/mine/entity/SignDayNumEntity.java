package com.solvevio.XueTuoBang.mine.entity;

/**
 * 签到天数Entity
 */
public class SignDayNumEntity {
}
