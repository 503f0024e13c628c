/*
 * Declares a one-method callback interface that receives an int index.
 */
package com.solvevio.XueTuoBang.mine.utils;

public interface LoopListener {
    // 滚动选中后回调
    void onItemSelect(int index);
}
