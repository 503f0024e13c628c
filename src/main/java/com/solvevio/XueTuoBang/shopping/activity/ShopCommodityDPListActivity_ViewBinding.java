/*
 * Binds the activity's title back image and title text from a source view when constructed, and
 * clears both fields on unbind, which may run once.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ShopCommodityDPListActivity_ViewBinding<T extends ShopCommodityDPListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShopCommodityDPListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife throws if this id is missing or not the given type, naming the quoted field
        // in its message.
        target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, since the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBackImg = null;
        target.mTitleNameTv = null;

        this.target = null;
    }
}
