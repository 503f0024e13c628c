/*
 * Binds the avatar, name and time views of a new-friend row to the fields of
 * NewsNewFriendListAdapter.ViewHolder, and clears them on unbind. Each lookup throws if its id is
 * absent from source or the view is not of the requested type.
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

public class NewsNewFriendListAdapter$ViewHolder_ViewBinding<T extends NewsNewFriendListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsNewFriendListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewFiendImg = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_img, "field 'mNewFiendImg'", ImageView.class);
    target.mNewFiendNameTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_name_tv, "field 'mNewFiendNameTv'", TextView.class);
    target.mNewFiendTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_time_tv, "field 'mNewFiendTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewFiendImg = null;
    target.mNewFiendNameTv = null;
    target.mNewFiendTimeTv = null;

    // Dropping target last marks this binding as spent, and the check above then rejects a
    // repeated unbind.
    this.target = null;
  }
}
