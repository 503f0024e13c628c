/*
 * Scrolls a RecyclerView so that item n ends at the top. Off-screen targets use scrollToPosition,
 * while visible ones are scrolled by their child view's top offset.
 */
package com.solvevio.XueTuoBang.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewUtils {
    public static void MoveToPosition(LinearLayoutManager manager,RecyclerView mRecyclerView, int n ) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);//scrollTOPositon 将点击的entity 置于屏幕的顶部
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n- firstItem).getTop();
            mRecyclerView.scrollBy(0, top);//将点击的 entity 置于屏幕的顶部
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
        }
    }
}
