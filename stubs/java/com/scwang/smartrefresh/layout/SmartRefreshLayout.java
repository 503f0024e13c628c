/* Stand-in for SmartRefreshLayout v1 (library not served): holds its content; a downward pull while the
   content is at its top calls the OnRefreshListener until finishRefresh(). It draws no refresh header. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScrollUp(group.getChildAt(i))) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !canScrollUp(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = e.getY();
        // Refresh starts when the finger lifts after a pull of more than 60 dp, and nothing moves
        // while dragging, unlike the library, which slides the content down with its header as the
        // finger moves.
        if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - mDownY > 60 * getResources().getDisplayMetrics().density
                && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh(this);
        }
        return true;
    }
}
