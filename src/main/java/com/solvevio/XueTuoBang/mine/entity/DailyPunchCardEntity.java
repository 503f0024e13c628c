/*
 * Declares no fields or methods, so instances hold no data of their own.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class DailyPunchCardEntity {
}
