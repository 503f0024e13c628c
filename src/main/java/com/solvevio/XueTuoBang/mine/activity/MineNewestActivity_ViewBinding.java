/*
 * Wires the back image and title text of a MineNewestActivity to its fields and clears them. The
 * constructor finds each view by id in source and casts it, and throws if one is absent or of
 * another type. unbind() nulls both fields and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineNewestActivity_ViewBinding<T extends MineNewestActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MineNewestActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBackImg = null;
        target.mTitleNameTv = null;

        this.target = null;
    }
}
