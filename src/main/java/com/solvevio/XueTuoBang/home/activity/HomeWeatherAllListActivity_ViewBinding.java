/*
 * Butter Knife binder for HomeWeatherAllListActivity. The constructor looks up the title text, the
 * right-hand title button and the back image in source, stores the first two on the activity, and
 * routes both clickable views to its onViewClicked. unbind must be called once afterwards to drop
 * these references; a second call throws.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class HomeWeatherAllListActivity_ViewBinding<T extends HomeWeatherAllListActivity> implements Unbinder {
  protected T target;

  private View viewTitleBackImg;

  private View viewTitleNameRight;

  @UiThread
  public HomeWeatherAllListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    // Throws if the id is absent from source; the quoted text names the field and method that
    // needed it, so a layout change fails here at once.
    View view = Utils.findRequiredView(source, R.id.title_name_right, "field 'titleNameRight' and method 'onViewClicked'");
    target.titleNameRight = Utils.castView(view, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    viewTitleNameRight = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewTitleBackImg = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    viewTitleBackImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNameTv = null;
    target.titleNameRight = null;

    viewTitleNameRight.setOnClickListener(null);
    viewTitleNameRight = null;
    viewTitleBackImg.setOnClickListener(null);
    viewTitleBackImg = null;

    this.target = null;
  }
}
