/*
 * Finds SnowBulletinManageActivity's three notice EditTexts in the given root view and sends the
 * commit button's clicks to onCommitViewClicked. unbind clears the fields and that listener, and
 * it can run only once.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SnowBulletinManageActivity_ViewBinding<T extends SnowBulletinManageActivity> implements Unbinder {
  protected T target;

  private View view2131296460;

  @UiThread
  public SnowBulletinManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etBulletinOne = Utils.findRequiredViewAsType(source, R.id.et_bulletin_one, "field 'etBulletinOne'", EditText.class);
    target.etBulletinTow = Utils.findRequiredViewAsType(source, R.id.et_bulletin_tow, "field 'etBulletinTow'", EditText.class);
    target.etBulletinThree = Utils.findRequiredViewAsType(source, R.id.et_bulletin_three, "field 'etBulletinThree'", EditText.class);
    // The commit button has no field on the activity; it is kept only in view2131296460 so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_bulletin_commit, "method 'onCommitViewClicked'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBulletinOne = null;
    target.etBulletinTow = null;
    target.etBulletinThree = null;

    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
