/*
 * Wires nine views of a MineAddressEditActivity to its fields and clears them again. The
 * constructor looks up each view in the given source view by resource id, casts it to the field's
 * widget type and assigns it. unbind() then nulls the same nine fields and drops the target. The
 * constructor must run on the UI thread before the activity uses these fields, and unbind() may be
 * called only once per instance.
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

public class MineAddressEditActivity_ViewBinding<T extends MineAddressEditActivity> implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and nulled by unbind(), which
     * is how a repeated unbind call is detected.
     */
    protected T target;

    @UiThread
    public MineAddressEditActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each Utils.findRequiredViewAsType call throws if the id is missing from source or the
        // view cannot be cast, and the quoted string names the field in that error. A failure
        // partway leaves the fields before it already assigned.
        target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        target.mEditNameEdt = Utils.findRequiredViewAsType(source, R.id.edit_name_edt, "field 'mEditNameEdt'", EditText.class);
        target.mEditPhoneEdt = Utils.findRequiredViewAsType(source, R.id.edit_phone_edt, "field 'mEditPhoneEdt'", EditText.class);
        target.mEditAddressSsqEdt = Utils.findRequiredViewAsType(source, R.id.edit_address_ssq_edt, "field 'mEditAddressSsqEdt'", EditText.class);
        target.mEditAddressDetailEdt = Utils.findRequiredViewAsType(source, R.id.edit_address_detail_edt, "field 'mEditAddressDetailEdt'", EditText.class);
        target.mEditSaveBtn = Utils.findRequiredViewAsType(source, R.id.edit_save_btn, "field 'mEditSaveBtn'", Button.class);
        target.mEditAddressDefaultSelectImg = Utils.findRequiredViewAsType(source, R.id.edit_address_default_select_img, "field 'mEditAddressDefaultSelectImg'", ImageView.class);
        target.mEditAddressDefaultLayout = Utils.findRequiredViewAsType(source, R.id.edit_address_default_layout, "field 'mEditAddressDefaultLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local, so the null check and the clearing below use one
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBackImg = null;
        target.mTitleNameTv = null;
        target.mEditNameEdt = null;
        target.mEditPhoneEdt = null;
        target.mEditAddressSsqEdt = null;
        target.mEditAddressDetailEdt = null;
        target.mEditSaveBtn = null;
        target.mEditAddressDefaultSelectImg = null;
        target.mEditAddressDefaultLayout = null;

        // Nulled last, so any later unbind call fails the check above with IllegalStateException.
        this.target = null;
    }
}
