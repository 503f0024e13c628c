/*
 * Connects MineAddressActivity's @BindView fields to its views. The constructor finds each bound
 * view in source by id and stores it in the matching target field. unbind clears those fields and
 * drops the target.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineAddressActivity_ViewBinding<T extends MineAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view has another class.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mMineAddressLv = Utils.findRequiredViewAsType(source, R.id.mine_address_lv, "field 'mMineAddressLv'", ListView.class);
    target.mMineAddressAddBtn = Utils.findRequiredViewAsType(source, R.id.mine_address_add_btn, "field 'mMineAddressAddBtn'", Button.class);
    target.mMineAddressEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mine_address_empty_layout, "field 'mMineAddressEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mMineAddressLv = null;
    target.mMineAddressAddBtn = null;
    target.mMineAddressEmptyLayout = null;

    this.target = null;
  }
}
