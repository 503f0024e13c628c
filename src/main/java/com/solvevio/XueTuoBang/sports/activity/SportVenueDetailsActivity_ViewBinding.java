/*
 * Attaches a SportVenueDetailsActivity to its back image and title text. It stores both on the
 * target and routes debounced back-image clicks to onViewClicked. unbind reverses all of this and
 * may run once per instance.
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

public class SportVenueDetailsActivity_ViewBinding<T extends SportVenueDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back image's click listener after the target's fields are
   * cleared.
   */
  private View view2131296401;

  @UiThread
  public SportVenueDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type here makes binding throw at once, with the quoted field
    // and method names in the message.
    view = Utils.findRequiredView(source, R.id.app_back_img, "field 'appBackImg' and method 'onViewClicked'");
    target.appBackImg = Utils.castView(view, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title view gets no listener, so unbind only has to null the field for it.
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so calling unbind again always ends in
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
