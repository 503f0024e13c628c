/*
 * Binds the release image view in ExploreWorldActivity's layout to its onReleaseViewClicked
 * handler through a debouncing click listener, on top of the base refresh binding, and undoes this
 * in unbind.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity_ViewBinding;

public class ExploreWorldActivity_ViewBinding<T extends ExploreWorldActivity> extends BaseCommonRefreshActivity_ViewBinding<T> {
    private View releaseView;

    @UiThread
    public ExploreWorldActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with an error naming this method if the layout lacks
        // iv_video_input.
        view = Utils.findRequiredView(source, R.id.iv_video_input, "method 'onReleaseViewClicked'");
        releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReleaseViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // Clears the listener and the reference so the view no longer calls into a finished
        // activity.
        releaseView.setOnClickListener(null);
        releaseView = null;
    }
}
