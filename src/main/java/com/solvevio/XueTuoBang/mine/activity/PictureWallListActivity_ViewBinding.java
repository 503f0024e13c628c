/*
 * Adds one click handler to the base sliding-tab binding: the back image calls onViewClicked
 * through a debouncing listener. unbind first runs the base unbind, then removes that listener and
 * drops the view reference.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseSlidingTabLayoutActivity_ViewBinding;

public class PictureWallListActivity_ViewBinding<T extends PictureWallListActivity> extends BaseSlidingTabLayoutActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can remove the listener attached to this view.
     */
    private View view2131297009;

    @UiThread
    public PictureWallListActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_picture_back, "method 'onViewClicked'");
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        view2131297009.setOnClickListener(null);
        view2131297009 = null;
    }

}
