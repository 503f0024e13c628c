/*
 * Declares no members, so instances carry no data of their own.
 */
package com.solvevio.XueTuoBang.home.entity;

public class HomeGetQualityLifeEntity {
}
