/*
 * Attaches a SportNoticeActivity to its views. The constructor finds the back image and the title
 * text in the source view and stores them on the target. It also gives the back image a debounced
 * listener that calls onBack, and gives the iv_sport_notice image one that calls onViewClicked.
 * unbind clears both fields and both listeners, then drops the target, so an instance can be
 * unbound only once.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SportNoticeActivity_ViewBinding<T extends SportNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back image's listener; clearing target.appBackImg alone would
   * leave that listener attached.
   */
  private View view2131296401;

  private View view2131297050;

  @UiThread
  public SportNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.app_back_img, "field 'appBackImg' and method 'onBack'");
    target.appBackImg = Utils.castView(view, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
    // This image is only clicked and never stored on the target, so view2131297050 is the only
    // reference the binding keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_sport_notice, "method 'onViewClicked'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call always throws here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;

    this.target = null;
  }
}
