/*
 * Connects ShopClassificationActivity's two view fields to the views under a given root, and
 * clears them again in unbind. The calls go in order, one bind and then one unbind; a second
 * unbind throws because the target is already null.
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

/**
 * 商品分类页面Binding
 */

public class ShopClassificationActivity_ViewBinding<T extends ShopClassificationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShopClassificationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if either id is missing or the view has another type; the quoted field name goes
        // into the error message.
        target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.titleBackImg = null;
        target.titleNameTv = null;

        // Clearing target makes any later unbind call throw.
        this.target = null;
    }
}
