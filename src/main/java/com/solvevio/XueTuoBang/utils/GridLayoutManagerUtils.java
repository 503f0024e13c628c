package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class GridLayoutManagerUtils {

    /**
     * Grid of spanCount columns in which the adapter's extra rows (header, footer, load-more,
     * empty view: any view type other than the data rows' type 0) take the whole width.
     */
    public static GridLayoutManager getGridLayoutManager(Context context, final RecyclerView.Adapter<?> adapter, final int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 1 : spanCount;
            }
        });
        return manager;
    }
}
