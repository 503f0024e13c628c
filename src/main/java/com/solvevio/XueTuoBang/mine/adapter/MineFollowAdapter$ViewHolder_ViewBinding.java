/*
 * Binds the four views of a follow-list row into the holder's fields on construction and clears
 * them on unbind, after which the binding cannot be used again.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineFollowAdapter$ViewHolder_ViewBinding<T extends MineFollowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineFollowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or the view is not
    // of the given type.
    target.mFollowHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_follow_head_img, "field 'mFollowHeadImg'", ImageView.class);
    target.mFollowYesOrNoImg = Utils.findRequiredViewAsType(source, R.id.mine_follow_yes_or_no_img, "field 'mFollowYesOrNoImg'", ImageView.class);
    target.mFollowTitleTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_title_tv, "field 'mFollowTitleTv'", TextView.class);
    target.mFollowContentTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_content_tv, "field 'mFollowContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFollowHeadImg = null;
    target.mFollowYesOrNoImg = null;
    target.mFollowTitleTv = null;
    target.mFollowContentTv = null;

    // Clearing target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}
