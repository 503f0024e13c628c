/*
 * Same fields and getters as CommodityListEntity, with nothing added.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class HomeHotShopEntity extends CommodityListEntity {
}
