/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class SnowConditionVideoEntity {
}
