package com.solvevio.XueTuoBang.tabbar.fragment;

/**
 * 商城 tab: 即 ShopFragment
 */
public class ShopFragmentOne extends ShopFragment {
}
