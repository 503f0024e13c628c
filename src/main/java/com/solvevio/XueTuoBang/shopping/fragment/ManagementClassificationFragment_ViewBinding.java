/*
 * Finds the fragment's two ListViews in the inflated layout by id and stores them in its fields.
 * unbind sets both fields back to null. The constructor throws if either view is absent or is not
 * a ListView.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ManagementClassificationFragment_ViewBinding<T extends ManagementClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManagementClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mManagementClassificationOneLv = Utils.findRequiredViewAsType(source, R.id.management_classification_one_lv, "field 'mManagementClassificationOneLv'", ListView.class);
    target.mManagementClassificationTwoLv = Utils.findRequiredViewAsType(source, R.id.management_classification_two_lv, "field 'mManagementClassificationTwoLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target as its last step, so calling it twice fails here instead of clearing an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mManagementClassificationOneLv = null;
    target.mManagementClassificationTwoLv = null;

    this.target = null;
  }
}
