/*
 * Binds the four views of a newest-message row into the holder's fields on construction and clears
 * them on unbind, which can run only once.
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

public class MineNewestListAdapter$ViewHolder_ViewBinding<T extends MineNewestListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineNewestListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view is of
    // another type.
    target.mNewestImg = Utils.findRequiredViewAsType(source, R.id.mine_newest_img, "field 'mNewestImg'", ImageView.class);
    target.mNewestNameTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_name_tv, "field 'mNewestNameTv'", TextView.class);
    target.mNewestSendTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_send_type_tv, "field 'mNewestSendTypeTv'", TextView.class);
    target.mNewestContentTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_content_tv, "field 'mNewestContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewestImg = null;
    target.mNewestNameTv = null;
    target.mNewestSendTypeTv = null;
    target.mNewestContentTv = null;

    this.target = null;
  }
}
