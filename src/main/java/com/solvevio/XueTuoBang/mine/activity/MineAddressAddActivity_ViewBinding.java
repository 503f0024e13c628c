/*
 * Connects MineAddressAddActivity's @BindView fields to its views. The constructor looks up each
 * of the nine views in source by id, casts it and assigns it to the matching field. unbind sets
 * all nine fields back to null and forgets the target, so the activity no longer holds the views.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineAddressAddActivity_ViewBinding<T extends MineAddressAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineAddressAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted field name appears in that error.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mAddressAddNameEdt = Utils.findRequiredViewAsType(source, R.id.address_add_name_edt, "field 'mAddressAddNameEdt'", EditText.class);
    target.mAddressAddPhoneEdt = Utils.findRequiredViewAsType(source, R.id.address_add_phone_edt, "field 'mAddressAddPhoneEdt'", EditText.class);
    target.mAddressAddSsqEdt = Utils.findRequiredViewAsType(source, R.id.address_add_ssq_edt, "field 'mAddressAddSsqEdt'", EditText.class);
    target.mAddressAddDetailEdt = Utils.findRequiredViewAsType(source, R.id.address_add_detail_edt, "field 'mAddressAddDetailEdt'", EditText.class);
    target.mAddressAddSaveBtn = Utils.findRequiredViewAsType(source, R.id.address_add_save_btn, "field 'mAddressAddSaveBtn'", Button.class);
    target.mAddAddressDefaultSelectImg = Utils.findRequiredViewAsType(source, R.id.add_address_default_select_img, "field 'mAddAddressDefaultSelectImg'", ImageView.class);
    target.mAddAddressDefaultLayout = Utils.findRequiredViewAsType(source, R.id.add_address_default_layout, "field 'mAddAddressDefaultLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents unbinding twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mAddressAddNameEdt = null;
    target.mAddressAddPhoneEdt = null;
    target.mAddressAddSsqEdt = null;
    target.mAddressAddDetailEdt = null;
    target.mAddressAddSaveBtn = null;
    target.mAddAddressDefaultSelectImg = null;
    target.mAddAddressDefaultLayout = null;

    this.target = null;
  }
}
