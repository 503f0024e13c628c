/*
 * Finds the fragment's left ListView and right GridView in the inflated layout by id and assigns
 * them to its fields. unbind nulls both fields. findRequiredViewAsType throws if either view is
 * missing or has the wrong type.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class BrandClassificationFragment_ViewBinding<T extends BrandClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BrandClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBrandClassificationOneLv = Utils.findRequiredViewAsType(source, R.id.brand_classification_one_lv, "field 'mBrandClassificationOneLv'", ListView.class);
    target.mBrandClassificationTwoGv = Utils.findRequiredViewAsType(source, R.id.brand_classification_two_gv, "field 'mBrandClassificationTwoGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here rather than touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBrandClassificationOneLv = null;
    target.mBrandClassificationTwoGv = null;

    this.target = null;
  }
}
