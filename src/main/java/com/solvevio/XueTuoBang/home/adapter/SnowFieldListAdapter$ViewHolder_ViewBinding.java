/*
 * Connects a SnowFieldListAdapter.ViewHolder to the views of its item layout: the constructor
 * looks up the cover image and the name text by id in the source view and stores them on the
 * holder. unbind clears both fields and the stored target, so it can succeed only once.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SnowFieldListAdapter$ViewHolder_ViewBinding<T extends SnowFieldListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SnowFieldListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another type makes it throw, and the
        // message quotes the field name.
        target.mSnowFieldImg = Utils.findRequiredViewAsType(source, R.id.snow_field_img, "field 'mSnowFieldImg'", ImageView.class);
        target.mSnowFieldAddressTv = Utils.findRequiredViewAsType(source, R.id.snow_field_address_tv, "field 'mSnowFieldAddressTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeat call to unbind lands here, because target was nulled at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSnowFieldImg = null;
        target.mSnowFieldAddressTv = null;

        this.target = null;
    }
}
