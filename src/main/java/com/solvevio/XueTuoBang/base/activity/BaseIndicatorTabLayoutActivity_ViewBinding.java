/*
 * Connects BaseIndicatorTabLayoutActivity's tab layout and pager fields to the views with ids
 * base_indicator_tab and base_indicator_vp under a source view, and clears them on unbind.
 * findRequiredViewAsType throws if either view is missing or has the wrong type, so
 * layout_base_tab_indicator must contain both.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

public class BaseIndicatorTabLayoutActivity_ViewBinding<T extends BaseIndicatorTabLayoutActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseIndicatorTabLayoutActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBaseIndicatorTab = Utils.findRequiredViewAsType(source, R.id.base_indicator_tab, "field 'mBaseIndicatorTab'", CommonTabLayout.class);
        target.mBaseIndicatorVp = Utils.findRequiredViewAsType(source, R.id.base_indicator_vp, "field 'mBaseIndicatorVp'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseIndicatorTab = null;
        target.mBaseIndicatorVp = null;
    }
}
