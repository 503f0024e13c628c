/*
 * Connects PreviousRecordsActivity's annotated fields and its back-button handler to views found
 * under a source view, and undoes that in unbind. The constructor looks up each required view by
 * id, casts it to the declared type and stores it in the target. The back image gets a debouncing
 * click listener that calls onBackViewClicked. unbind nulls those fields, removes the listener and
 * clears the target, so a second call throws.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class PreviousRecordsActivity_ViewBinding<T extends PreviousRecordsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back image.
   */
  private View view2131297754;

  @UiThread
  public PreviousRecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string labels the field in the error raised when the id is missing or the view has a
    // different type.
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
    target.rvAcList = Utils.findRequiredViewAsType(source, R.id.rv_ac_list, "field 'rvAcList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onBackViewClicked'");
    view2131297754 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNameTv = null;
    target.titleNameRight = null;
    target.llBaseTitle = null;
    target.titleLine = null;
    target.rvAcList = null;

    view2131297754.setOnClickListener(null);
    view2131297754 = null;

    this.target = null;
  }
}
