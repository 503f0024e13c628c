/*
 * Wires six views of a MineLogisticsListActivity to its fields and clears them. The constructor
 * finds each view in source by id, casts it to the field's type and assigns it, and throws if one
 * is missing or of another type. unbind() nulls the same six fields and then the target, so a
 * second unbind throws IllegalStateException. The constructor runs on the UI thread.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineLogisticsListActivity_ViewBinding<T extends MineLogisticsListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MineLogisticsListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        target.mLogisticsStatusTv = Utils.findRequiredViewAsType(source, R.id.logistics_status_tv, "field 'mLogisticsStatusTv'", TextView.class);
        target.mLogisticsNameTv = Utils.findRequiredViewAsType(source, R.id.logistics_name_tv, "field 'mLogisticsNameTv'", TextView.class);
        target.mLogisticsOrderNoTv = Utils.findRequiredViewAsType(source, R.id.logistics_order_no_tv, "field 'mLogisticsOrderNoTv'", TextView.class);
        // This is the ListView that setLogisticsData later gives an adapter. If the id is absent,
        // binding fails here rather than when the response arrives.
        target.mLogisticsList = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'mLogisticsList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the check and the clearing use one reference. Once the target is
        // null, every later call throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBackImg = null;
        target.mTitleNameTv = null;
        target.mLogisticsStatusTv = null;
        target.mLogisticsNameTv = null;
        target.mLogisticsOrderNoTv = null;
        target.mLogisticsList = null;

        // Dropping the target last releases the activity and marks this binding as spent.
        this.target = null;
    }
}
