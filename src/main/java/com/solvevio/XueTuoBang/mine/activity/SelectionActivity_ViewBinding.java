/*
 * Connects SelectionActivity's annotated fields and click handlers to views found under a source
 * view. The constructor looks up each required view by id, casts it and stores it in the target's
 * field. It also installs debouncing click listeners that call onReleaseViewClicked on the release
 * icon and onFinishViewClicked on the back icon. unbind() clears those fields, removes both
 * listeners and drops the target, so any later call to unbind throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SelectionActivity_ViewBinding<T extends SelectionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131297061;

  private View view2131297754;

  @UiThread
  public SelectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
    target.rvSelectList = Utils.findRequiredViewAsType(source, R.id.rv_select_list, "field 'rvSelectList'", RecyclerView.class);
    target.etSelectSearch = Utils.findRequiredViewAsType(source, R.id.et_select_search, "field 'etSelectSearch'", EditText.class);
    // The description string appears in the exception thrown if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_video_input, "field 'ivVideoInput' and method 'onReleaseViewClicked'");
    target.ivVideoInput = Utils.castView(view, R.id.iv_video_input, "field 'ivVideoInput'", ImageView.class);
    view2131297061 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onFinishViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be released once the bindings are cleared.
    target.titleNameTv = null;
    target.titleNameRight = null;
    target.llBaseTitle = null;
    target.titleLine = null;
    target.rvSelectList = null;
    target.etSelectSearch = null;
    target.ivVideoInput = null;
    target.titleBackImg = null;

    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;

    this.target = null;
  }
}
