/*
 * Fills the fragment's nine view fields from its inflated layout and later clears them, in
 * ButterKnife's binding form. The constructor looks up each view by id and casts it.
 * Utils.findRequiredViewAsType throws when a view is absent or of another type, so the layout must
 * contain all nine. unbind sets the same fields to null and then drops the target, so a second
 * call fails.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewHomeFragment_ViewBinding(T target, View source) {
    // Kept so that unbind can later clear the same fields on the same fragment.
    this.target = target;

    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.mzb_home_banner, "field 'mMZBanner'", MZBannerView.class);
    target.ivHomeTopPic = Utils.findRequiredViewAsType(source, R.id.iv_home_top_pic, "field 'ivHomeTopPic'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_class, "field 'mRecyclerView'", RecyclerView.class);
    target.ivHomeOnline = Utils.findRequiredViewAsType(source, R.id.iv_home_online, "field 'ivHomeOnline'", ImageView.class);
    target.ivHomeXk = Utils.findRequiredViewAsType(source, R.id.iv_home_xk, "field 'ivHomeXk'", ImageView.class);
    target.ivHomeBottomPic = Utils.findRequiredViewAsType(source, R.id.iv_home_bottom_pic, "field 'ivHomeBottomPic'", ImageView.class);
    target.srSHomeRefresh = Utils.findRequiredViewAsType(source, R.id.sr_s_home_refresh, "field 'srSHomeRefresh'", SmartRefreshLayout.class);
    target.nestSv = Utils.findRequiredViewAsType(source, R.id.nest_sv, "field 'nestSv'", NestedScrollView.class);
    target.llHomeTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_title, "field 'llHomeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMZBanner = null;
    target.ivHomeTopPic = null;
    target.mRecyclerView = null;
    target.ivHomeOnline = null;
    target.ivHomeXk = null;
    target.ivHomeBottomPic = null;
    target.srSHomeRefresh = null;
    target.nestSv = null;
    target.llHomeTitle = null;

    // Dropping the reference lets the fragment be collected and arms the guard above.
    this.target = null;
  }
}
