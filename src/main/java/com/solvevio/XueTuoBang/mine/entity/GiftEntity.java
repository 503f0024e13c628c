/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class GiftEntity {
}
