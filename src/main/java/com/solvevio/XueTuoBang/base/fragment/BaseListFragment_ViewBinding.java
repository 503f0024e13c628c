/*
 * Binds a list fragment's recycler view and empty-state views from its inflated layout, and
 * releases them again. The constructor fills the target's four fields; unbind sets those fields
 * back to null and drops the target, so each binder can be unbound only once.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BaseListFragment_ViewBinding<T extends BaseListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a layout missing one of these ids makes construction throw, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.pull_refresh_empty_layout, "field 'mEmptyView'");
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_text, "field 'mEmptyText'", TextView.class);
    target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.pull_refresh_empty_image, "field 'mEmptyImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyText = null;
    target.mEmptyImage = null;

    this.target = null;
  }
}
