package com.solvevio.XueTuoBang.shopping.adapter;

/**
 * 商品详情标签列表的适配器; 商品详情页只声明了这个字段, 未创建也未使用
 */
public class CommodityDetailTagAdapter {
}
