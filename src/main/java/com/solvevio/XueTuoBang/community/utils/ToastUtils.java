package com.solvevio.XueTuoBang.community.utils;

import com.solvevio.XueTuoBang.utils.ToastUtil;

/**
 * The same toast helper as utils.ToastUtil (showShort(Context, String)).
 */
public class ToastUtils extends ToastUtil {
}
