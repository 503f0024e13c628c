/*
 * Callback invoked when a scrolling view returns to its top position.
 */
package com.solvevio.XueTuoBang.community.listener;

public interface OnScrollTopListener {
    void scrollTop();
}
