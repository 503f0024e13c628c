/*
 * Connects ForumFragment's six annotated view fields to views found by id in a source view, and
 * clears them again on unbind. The constructor looks up each id and casts the view to the field's
 * type. unbind nulls every field and drops the target, so it can succeed only once per binding.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ForumFragment_ViewBinding<T extends ForumFragment> implements Unbinder {
  /**
   * Non-null until unbind runs; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public ForumFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the exception if the id is missing or the view has
    // another type.
    target.rlForumList = Utils.findRequiredViewAsType(source, R.id.rl_forum_list, "field 'rlForumList'", RecyclerView.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlForumList = null;
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.titleNameRight = null;
    target.llBaseTitle = null;
    target.titleLine = null;

    // Releases the fragment reference and marks this binding as used.
    this.target = null;
  }
}
