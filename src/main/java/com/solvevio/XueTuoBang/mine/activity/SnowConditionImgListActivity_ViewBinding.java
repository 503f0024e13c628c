/*
 * Wires SnowConditionImgListActivity's select-all label and empty view into its fields and sends
 * clicks on the select-all and delete buttons to onViewClicked. unbind calls the base unbind
 * first, then clears both fields and both click listeners so the views no longer point back to the
 * activity.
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

public class SnowConditionImgListActivity_ViewBinding<T extends SnowConditionImgListActivity> extends BaseCommonRefreshActivity_ViewBinding<T> {
  private View tvSnowSeAllView;

  /**
   * The delete button has no field on the activity, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View tvSnowSeDelView;

  @UiThread
  public SnowConditionImgListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves both the field and the click handler; findRequiredView throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_snow_se_all, "field 'tvSnowSeAll' and method 'onViewClicked'");
    target.tvSnowSeAll = Utils.castView(view, R.id.tv_snow_se_all, "field 'tvSnowSeAll'", TextView.class);
    tvSnowSeAllView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    // Only the click is bound for the delete view; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_snow_se_del, "method 'onViewClicked'");
    tvSnowSeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tvSnowSeAll = null;
    target.rlEmptyView = null;

    // Removing the listeners breaks the link from the views back to the target.
    tvSnowSeAllView.setOnClickListener(null);
    tvSnowSeAllView = null;

    tvSnowSeDelView.setOnClickListener(null);
    tvSnowSeDelView = null;
  }
}
