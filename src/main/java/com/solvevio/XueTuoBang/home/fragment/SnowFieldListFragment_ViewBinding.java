/*
 * Connects `SnowFieldListFragment`'s search box to its field and routes clicks on the back and
 * cancel views to `onBackClicked` and `onCancelClicked`, on top of the base list binding. `unbind`
 * undoes each of these.
 */
package com.solvevio.XueTuoBang.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment_ViewBinding;

public class SnowFieldListFragment_ViewBinding<T extends SnowFieldListFragment> extends BaseListFragment_ViewBinding<T> {
  /**
   * The clicked views are kept so that `unbind` can detach their listeners.
   */
  private View view2131297033;

  private View view2131297961;

  @UiThread
  public SnowFieldListFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // `findRequiredView` throws if the layout lacks the id. The string names the field or method
    // in that error.
    target.etSnowSearch = Utils.findRequiredViewAsType(source, R.id.et_snow_search, "field 'etSnowSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_snow_back, "method 'onBackClicked'");
    view2131297033 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_snow_cancel, "method 'onCancelClicked'");
    view2131297961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and the following lines clear
    // fields through that local.
    T target = this.target;
    super.unbind();

    target.etSnowSearch = null;

    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
  }
}
