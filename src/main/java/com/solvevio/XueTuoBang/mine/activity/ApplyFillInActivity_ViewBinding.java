/*
 * Connects ApplyFillInActivity's @BindView fields and @OnClick methods to the views under a given
 * root. The constructor finds each id under source, casts the view and stores it on the target.
 * For the add, disclaimer and commit views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to addItem, onAuthClicked or onCommitOrder. unbind
 * undoes all of this and works only once.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ApplyFillInActivity_ViewBinding<T extends ApplyFillInActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the next two fields serve the same purpose.
   */
  private View tvApplyAddView;

  private View tvOrderAuthView;

  private View tvOrderCommitView;

  @UiThread
  public ApplyFillInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.appBackImg = Utils.findRequiredViewAsType(source, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
    target.appRightIcon = Utils.findRequiredViewAsType(source, R.id.app_right_icon, "field 'appRightIcon'", TextView.class);
    target.rvApplyFillInList = Utils.findRequiredViewAsType(source, R.id.rv_apply_fill_in_list, "field 'rvApplyFillInList'", RecyclerView.class);
    target.tvApplySum = Utils.findRequiredViewAsType(source, R.id.tv_apply_sum, "field 'tvApplySum'", TextView.class);
    target.tvApplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_price, "field 'tvApplyPrice'", TextView.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    // Each clickable view is found once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_add, "field 'tvApplyAdd' and method 'addItem'");
    target.tvApplyAdd = Utils.castView(view, R.id.tv_apply_add, "field 'tvApplyAdd'", TextView.class);
    tvApplyAddView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap adds one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItem();
      }
    });
    target.cbApply = Utils.findRequiredViewAsType(source, R.id.cb_apply, "field 'cbApply'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_order_auth, "field 'tvOrderAuth' and method 'onAuthClicked'");
    target.tvOrderAuth = Utils.castView(view, R.id.tv_order_auth, "field 'tvOrderAuth'", TextView.class);
    tvOrderAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_commit, "field 'tvOrderCommit' and method 'onCommitOrder'");
    target.tvOrderCommit = Utils.castView(view, R.id.tv_order_commit, "field 'tvOrderCommit'", TextView.class);
    tvOrderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;
    target.appRightIcon = null;
    target.rvApplyFillInList = null;
    target.tvApplySum = null;
    target.tvApplyPrice = null;
    target.tvApplyTitle = null;
    target.tvApplyAdd = null;
    target.cbApply = null;
    target.tvOrderAuth = null;
    target.tvOrderCommit = null;

    // Removing the listeners stops these views from reaching the activity through the forwarding
    // callbacks.
    tvApplyAddView.setOnClickListener(null);
    tvApplyAddView = null;
    tvOrderAuthView.setOnClickListener(null);
    tvOrderAuthView = null;
    tvOrderCommitView.setOnClickListener(null);
    tvOrderCommitView = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
