/*
 * Adds no members, so it has exactly GoPayOrderEntity's shape.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderEntity;

public class ZFBPayEntity extends GoPayOrderEntity {
}
