/*
 * Attaches a SportVenueServiceActivity to its views. The back image and title text are stored on
 * the target, and the back image's debounced clicks go to onBack. The iv_sport_venue_service image
 * is only given a listener that calls onViewClicked. unbind nulls the two fields, detaches both
 * listeners and drops the target, so it can run once.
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

public class SportVenueServiceActivity_ViewBinding<T extends SportVenueServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back image's listener.
   */
  private View view2131296401;

  /**
   * The venue image is never stored on the target, so this is the only handle unbind has for
   * removing its listener.
   */
  private View view2131297052;

  @UiThread
  public SportVenueServiceActivity_ViewBinding(final T target, View source) {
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
    // Reuses the local view variable; the back image reference is already saved in view2131296401,
    // so overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.iv_sport_venue_service, "method 'onViewClicked'");
    view2131297052 = view;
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
    // The first unbind ends by nulling target, so a repeat call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;

    // Both listeners capture target; removing them stops the views from keeping the activity
    // reachable after unbinding.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;

    this.target = null;
  }
}
