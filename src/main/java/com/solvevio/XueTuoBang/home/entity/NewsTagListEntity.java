/*
 * Adds nothing to HomeNewsTagListEntity; it is the same record under another type.
 */
package com.solvevio.XueTuoBang.home.entity;

public class NewsTagListEntity extends HomeNewsTagListEntity {
}
