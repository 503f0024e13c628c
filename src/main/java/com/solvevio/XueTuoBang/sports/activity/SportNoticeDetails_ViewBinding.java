/*
 * Attaches a SportNoticeDetails to its views. The back image and title text are looked up in the
 * source view and stored on the target, and a debounced click on the back image calls
 * onViewClicked. unbind clears both fields, the listener and the target, in that order.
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

public class SportNoticeDetails_ViewBinding<T extends SportNoticeDetails> implements Unbinder {
  protected T target;

  private View view2131296401;

  @UiThread
  public SportNoticeDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the error raised when source has no app_back_img, so
    // a layout without it fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.app_back_img, "field 'appBackImg' and method 'onViewClicked'");
    target.appBackImg = Utils.castView(view, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one ends by nulling target, so this check always
    // throws after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;

    // The listener is removed explicitly because the anonymous class captures target; leaving it
    // would keep the view referring to the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
