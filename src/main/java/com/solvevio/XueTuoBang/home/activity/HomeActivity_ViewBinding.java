/*
 * Connects HomeActivity's tab labels, pager, root layout and unread badge to the views of an
 * inflated layout, and later detaches them. The constructor resolves each view by resource id and
 * assigns it straight into the activity's fields, so those fields are usable only after
 * construction. unbind clears the same eight fields and may be called only once.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeTabHome = Utils.findRequiredViewAsType(source, R.id.home_tab_home, "field 'mHomeTabHome'", TextView.class);
    target.mShopTabHome = Utils.findRequiredViewAsType(source, R.id.home_tab_shop, "field 'mShopTabHome'", TextView.class);
    target.mHomeTabIceRecord = Utils.findRequiredViewAsType(source, R.id.home_tab_ice_record, "field 'mHomeTabIceRecord'", TextView.class);
    target.mHomeTabNewsAccount = Utils.findRequiredViewAsType(source, R.id.home_tab_news_account, "field 'mHomeTabNewsAccount'", TextView.class);
    target.mHomeTabMineAccount = Utils.findRequiredViewAsType(source, R.id.home_tab_mine_account, "field 'mHomeTabMineAccount'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mHomeLayout'", LinearLayout.class);
    target.mNewsNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_no_read_tv, "field 'mNewsNoReadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeTabHome = null;
    target.mShopTabHome = null;
    target.mHomeTabIceRecord = null;
    target.mHomeTabNewsAccount = null;
    target.mHomeTabMineAccount = null;
    target.mViewpager = null;
    target.mHomeLayout = null;
    target.mNewsNoReadTv = null;

    this.target = null;
  }
}
