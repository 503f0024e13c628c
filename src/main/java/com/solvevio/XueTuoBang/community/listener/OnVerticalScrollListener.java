/*
 * Reuses the platform scroll-change callback as the type for vertical scroll handlers.
 */
package com.solvevio.XueTuoBang.community.listener;

import android.view.View;

public interface OnVerticalScrollListener extends View.OnScrollChangeListener {

}
