/*
 * Binds the avatar, name and time views of a thumbs row to the fields of
 * NewsThumbsListAdapter.ViewHolder and clears them on unbind. Every lookup fails loudly when its
 * id is missing from source or has a different view type.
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

public class NewsThumbsListAdapter$ViewHolder_ViewBinding<T extends NewsThumbsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsThumbsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mThumbsImg = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_img, "field 'mThumbsImg'", ImageView.class);
    target.mThumbsNameTv = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_name_tv, "field 'mThumbsNameTv'", TextView.class);
    target.mThumbsTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_time_tv, "field 'mThumbsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mThumbsImg = null;
    target.mThumbsNameTv = null;
    target.mThumbsTimeTv = null;

    this.target = null;
  }
}
