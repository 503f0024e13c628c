/*
 * Connects BaseCommonMagicIndActivity's two view fields to the views with ids common_indicator and
 * common_indicator_view_pager under a source view, and clears them on unbind.
 * findRequiredViewAsType throws if either view is missing or has the wrong type, so the layout
 * must contain both.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseCommonMagicIndActivity_ViewBinding<T extends BaseCommonMagicIndActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseCommonMagicIndActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
        target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonIndicator = null;
        target.commonIndicatorViewPager = null;
    }
}
