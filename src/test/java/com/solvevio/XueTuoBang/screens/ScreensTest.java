package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.AppTest;

/** Base of the tests of the screens nothing live opens: a user's hands on list rows. */
public abstract class ScreensTest extends AppTest {
    /** The list row (a direct child of a RecyclerView) that holds {@code v}. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            assertTrue("not in a list", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        return v;
    }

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
