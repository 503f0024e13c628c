/*
 * Fills UpdateAddressActivity's three view fields from a source view and clears them again on
 * unbind.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class UpdateAddressActivity_ViewBinding<T extends UpdateAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. If the view is missing or
    // has another type, it throws IllegalStateException naming the quoted field.
    target.mineUpdateAddressBackImg = Utils.findRequiredViewAsType(source, R.id.mine_update_address_back_img, "field 'mineUpdateAddressBackImg'", ImageView.class);
    target.mineUpdateAddressSaveTv = Utils.findRequiredViewAsType(source, R.id.mine_update_address_save_tv, "field 'mineUpdateAddressSaveTv'", TextView.class);
    target.mineUpdateInfoAddressEdt = Utils.findRequiredViewAsType(source, R.id.mine_updateinfo_address_edt, "field 'mineUpdateInfoAddressEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared. The fields are nulled so the
    // activity no longer holds its views through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineUpdateAddressBackImg = null;
    target.mineUpdateAddressSaveTv = null;
    target.mineUpdateInfoAddressEdt = null;

    this.target = null;
  }
}
