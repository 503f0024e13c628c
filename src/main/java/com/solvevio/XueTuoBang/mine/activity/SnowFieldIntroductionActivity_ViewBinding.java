/*
 * Binds SnowFieldIntroductionActivity's list, refresh layout and title fields by id. It attaches
 * debounced click listeners that send the pay view to onPayViewClicked and the back and publish
 * views to onViewClicked. unbind reverses this in the same order: the fields are nulled, the
 * listeners removed, and the binding is marked cleared.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SnowFieldIntroductionActivity_ViewBinding<T extends SnowFieldIntroductionActivity> implements Unbinder {
  protected T target;

  /**
   * The three view2131297036-style fields keep the clicked views so unbind can remove their
   * listeners.
   */
  private View view2131297036;

  private View view2131297035;

  private View view2131297166;

  /**
   * Each lookup uses a required-view helper, which throws when the id is absent from source; the
   * string names the field or method for that message.
   */
  @UiThread
  public SnowFieldIntroductionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recycler_view, "field 'xRecyclerView'", XRecyclerView.class);
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'srRefresh'", SmartRefreshLayout.class);
    target.tvSnowFieldTitle = Utils.findRequiredViewAsType(source, R.id.tv_snow_field_title, "field 'tvSnowFieldTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_snow_field_pay, "method 'onPayViewClicked'");
    view2131297036 = view;
    // Debounced listeners drop repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPayViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snow_field_back, "method 'onViewClicked'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_snow_field_push, "method 'onViewClicked'");
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A second call throws, because target is cleared at the end of the first; after unbinding, the
   * activity's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xRecyclerView = null;
    target.srRefresh = null;
    target.tvSnowFieldTitle = null;

    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;

    this.target = null;
  }
}
