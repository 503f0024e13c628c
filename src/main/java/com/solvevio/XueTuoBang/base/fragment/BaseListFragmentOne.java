package com.solvevio.XueTuoBang.base.fragment;

/**
 * 带数据类型参数的列表 Fragment 基类, 功能同 BaseListFragment
 *
 * @param <T> 列表数据类型
 */
public abstract class BaseListFragmentOne<T> extends BaseListFragment {
}
