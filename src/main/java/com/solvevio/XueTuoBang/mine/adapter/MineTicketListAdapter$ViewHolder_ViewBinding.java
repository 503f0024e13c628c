/*
 * Binds the five views of a ticket list row to the matching fields of a
 * MineTicketListAdapter.ViewHolder, and clears them again. The constructor looks up each id in the
 * row view source and throws if one is absent or has another type. unbind nulls the same fields
 * and then the stored target, so each binding can be released once.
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

public class MineTicketListAdapter$ViewHolder_ViewBinding<T extends MineTicketListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineTicketListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTicketImg = Utils.findRequiredViewAsType(source, R.id.mine_ticket_img, "field 'mTicketImg'", ImageView.class);
    target.mTicketNameTv = Utils.findRequiredViewAsType(source, R.id.mine_ticket_name_tv, "field 'mTicketNameTv'", TextView.class);
    target.mTicketTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_ticket_type_tv, "field 'mTicketTypeTv'", TextView.class);
    target.mTicketUseTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_ticket_use_time_tv, "field 'mTicketUseTimeTv'", TextView.class);
    target.mTicketPriceTv = Utils.findRequiredViewAsType(source, R.id.mine_ticket_price_tv, "field 'mTicketPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTicketImg = null;
    target.mTicketNameTv = null;
    target.mTicketTypeTv = null;
    target.mTicketUseTimeTv = null;
    target.mTicketPriceTv = null;

    this.target = null;
  }
}
