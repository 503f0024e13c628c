/*
 * Connects the activity's layout to its fields and click handler. It looks up the select-all and
 * delete views, stores the select-all TextView and the empty-view RelativeLayout in the target,
 * and sends taps on both buttons to onViewClicked. The two click views are kept, so unbind can
 * detach their listeners and clear every reference.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity_ViewBinding;

public class SnowConditionVideoListActivity_ViewBinding<T extends SnowConditionVideoListActivity> extends BaseCommonRefreshActivity_ViewBinding<T> {
  private View tvSnowSeAllClickView;

  private View tvSnowSeDelClickView;

  @UiThread
  public SnowConditionVideoListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_snow_se_all, "field 'tvSnowSeAll' and method 'onViewClicked'");
    target.tvSnowSeAll = Utils.castView(view, R.id.tv_snow_se_all, "field 'tvSnowSeAll'", TextView.class);
    tvSnowSeAllClickView = view;
    // DebouncingOnClickListener ignores repeat taps until the first one has been handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_snow_se_del, "method 'onViewClicked'");
    tvSnowSeDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnowConditionVideoListActivity target = (SnowConditionVideoListActivity) this.target;
    super.unbind();

    target.tvSnowSeAll = null;
    target.rlEmptyView = null;

    tvSnowSeAllClickView.setOnClickListener(null);
    tvSnowSeAllClickView = null;
    tvSnowSeDelClickView.setOnClickListener(null);
    tvSnowSeDelClickView = null;
  }
}
