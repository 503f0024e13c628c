/*
 * Empty class: declares no fields or methods of its own.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class ReturnGoodsOrderSonEntity {
}
