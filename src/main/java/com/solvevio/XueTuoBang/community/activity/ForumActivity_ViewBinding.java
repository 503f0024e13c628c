/*
 * Binds the five title-bar and list views of the forum screen into ForumActivity's fields and
 * routes clicks on the back image to onViewClicked(). unbind() reverses both and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.solvevio.XueTuoBang.community.activity;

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

public class ForumActivity_ViewBinding<T extends ForumActivity> implements Unbinder {
  protected T target;

  private View view2131297754;

  @UiThread
  public ForumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
    target.rlForumList = Utils.findRequiredViewAsType(source, R.id.rl_forum_list, "field 'rlForumList'", RecyclerView.class);
    // The back image is looked up only for its click, so the activity has no field for it. The
    // private reference exists just so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no view argument, since only the back image routes to it.
        target.onViewClicked();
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
    target.llBaseTitle = null;
    target.titleLine = null;
    target.rlForumList = null;

    // Removing the listener drops the captured target, so the view no longer keeps the activity
    // reachable.
    view2131297754.setOnClickListener(null);
    view2131297754 = null;

    this.target = null;
  }
}
