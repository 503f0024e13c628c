/*
 * Supplies the list adapter library's load-more footer: one layout plus the ids of its loading,
 * failed and finished views, which the base class switches between.
 */
package com.solvevio.XueTuoBang.utils.refresh;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.solvevio.XueTuoBang.R;

/**
 * 上拉更多
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
