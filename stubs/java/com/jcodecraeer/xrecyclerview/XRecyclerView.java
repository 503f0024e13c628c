/* Stand-in for XRecyclerView (library not served): a support RecyclerView that wraps its adapter's rows
   in a refresh header (position 0), the added header views and a load-more footer. Pulling down at the
   top calls LoadingListener.onRefresh, coming to rest at the end calls onLoadMore. It draws no arrow or
   progress animation, only a line of text while refreshing or loading. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = 300000, TYPE_FOOTER = 300001, TYPE_HEADER = 300002;
    private final List<View> mHeaders = new ArrayList<>();
    private final TextView mRefreshHeader, mFooter;
    private Adapter mInner;
    private WrapAdapter mWrap;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true, mLoadingMoreEnabled = true, mRefreshing, mLoadingMore, mNoMore;
    private float mDownY = -1;
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrap.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            onChanged();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = statusRow(context);
        mFooter = statusRow(context);
    }

    private static TextView statusRow(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return row;
    }

    /** An empty text collapses the row. */
    private static void showStatus(TextView row, String text) {
        row.setText(text);
        row.getLayoutParams().height = text.isEmpty() ? 0 : (int) (48 * row.getResources().getDisplayMetrics().density);
        row.requestLayout();
    }

    /** The progress style and arrow are not drawn by this stand-in. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLaodingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (mWrap != null) mWrap.notifyDataSetChanged();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        if (mWrap != null) mWrap.notifyDataSetChanged();
    }

    /** The article view of the detail screen: a header like addHeaderView's. */
    public void addHeaderViewDetail(View view) {
        addHeaderView(view);
    }

    public void refreshComplete() {
        mRefreshing = false;
        showStatus(mRefreshHeader, "");
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        showStatus(mFooter, mNoMore ? "没有更多了" : "");
    }

    public void noMoreLoading() {
        mLoadingMore = false;
        mNoMore = true;
        showStatus(mFooter, "没有更多了");
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInner != null) mInner.unregisterAdapterDataObserver(mObserver);
        mInner = adapter;
        adapter.registerAdapterDataObserver(mObserver);
        mWrap = new WrapAdapter();
        super.setAdapter(mWrap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || mDownY < 0) mDownY = e.getRawY();
        if (action == MotionEvent.ACTION_UP) {
            // A refresh starts only when the finger lifts after a downward drag of more than 60 dp
            // at the top, and no header follows the finger; the real XRecyclerView stretches its
            // refresh header as the finger pulls.
            boolean pulled = e.getRawY() - mDownY > 60 * getResources().getDisplayMetrics().density;
            // At the top the refresh header (0 high until it shows) is laid out at the top edge.
            if (pulled && mRefreshHeader.getParent() == this && mRefreshHeader.getTop() >= getPaddingTop()
                    && mPullRefreshEnabled && mListener != null && !mRefreshing) {
                mRefreshing = true;
                mNoMore = false;
                showStatus(mFooter, "");
                showStatus(mRefreshHeader, "正在刷新...");
                mListener.onRefresh();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mDownY = -1;
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Loading more needs a LinearLayoutManager here, GridLayoutManager included, so a
        // StaggeredGridLayoutManager never loads more; the real library checks that manager too.
        if (state != SCROLL_STATE_IDLE || mListener == null || mWrap == null || !mLoadingMoreEnabled
                || mLoadingMore || mNoMore || mRefreshing || !(getLayoutManager() instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= mWrap.getItemCount() - 2) {
            mLoadingMore = true;
            showStatus(mFooter, "正在加载...");
            mListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return 1 + mHeaders.size() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position <= mHeaders.size()) return TYPE_HEADER + position - 1;
            int index = position - 1 - mHeaders.size();
            return index < mInner.getItemCount() ? mInner.getItemViewType(index) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_REFRESH ? mRefreshHeader : viewType == TYPE_FOOTER ? mFooter
                    : viewType >= TYPE_HEADER ? mHeaders.get(viewType - TYPE_HEADER) : null;
            if (view == null) return mInner.onCreateViewHolder(parent, viewType);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int index = position - 1 - mHeaders.size();
            if (index >= 0 && index < mInner.getItemCount()) mInner.onBindViewHolder(holder, index);
        }

        /** The refresh header, headers and footer take a whole row in a grid. */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (!(getLayoutManager() instanceof GridLayoutManager)) return;
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type >= TYPE_REFRESH ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
