/*
 * Binds the ll_sel_stat layout of SnowConditionDetailsActivity to its llSelStatLayout field after
 * the base class binds its views, and clears that field on unbind.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity_ViewBinding;

public class SnowConditionDetailsActivity_ViewBinding<T extends SnowConditionDetailsActivity> extends BaseCommonRefreshActivity_ViewBinding<T> {
  @UiThread
  public SnowConditionDetailsActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a LinearLayout,
    // so initEvent can rely on the field.
    target.llSelStatLayout = Utils.findRequiredViewAsType(source, R.id.ll_sel_stat, "field 'llSelStatLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.llSelStatLayout = null;
  }
}
