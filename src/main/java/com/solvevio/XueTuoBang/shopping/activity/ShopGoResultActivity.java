package com.solvevio.XueTuoBang.shopping.activity;

/**
 * 购物车结算的确认订单: 与 ShopSureOrderActivity 同一页面, 订单商品取自 "scgrEntity" 中的购物车id列表
 */
public class ShopGoResultActivity extends ShopSureOrderActivity {
}
