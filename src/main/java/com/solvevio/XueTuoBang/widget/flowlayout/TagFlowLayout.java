/*
 * Fills the flow layout with a TagAdapter's views, each with a 5 dp margin on every side, and
 * forwards taps with the tag's position to one listener. setAdapter rebuilds every view from the
 * adapter, so it has to be called again after the data changes.
 */
package com.solvevio.XueTuoBang.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局: shows a TagAdapter's views 5 dp apart and reports taps with their position.
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        // Earlier tags are removed first, so repeated calls replace the tags instead of adding to
        // them.
        removeAllViews();
        // dp to pixels: with density 3, margin is 15 px on each side, leaving 30 px between
        // neighbours.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(tagView(adapter, i), lp);
        }
    }

    /**
     * The type parameter lets getItem's result be passed back to getView without a cast.
     */
    private <T> View tagView(TagAdapter<T> adapter, final int position) {
        View view = adapter.getView(this, position, adapter.getItem(position));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    // The listener is read when the tap occurs, so one set after setAdapter still
                    // receives taps; its boolean result is ignored.
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
        return view;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
