package com.solvevio.XueTuoBang.screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.AppTest;

/** Base of the tests of the screens nothing live opens: how many items a list holds. */
public abstract class ScreensTest extends AppTest {
    /** The number of items the first list under {@code root} holds (without the header and load-more rows). */
    protected static int rows(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root).getAdapter();
            return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                int n = rows(((ViewGroup) root).getChildAt(i));
                if (n >= 0) return n;
            }
        return -1;
    }
}
