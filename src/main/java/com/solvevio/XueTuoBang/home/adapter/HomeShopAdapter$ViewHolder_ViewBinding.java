/*
 * Binds the five views of a hot-shop row into a HomeShopAdapter holder and later releases them.
 * The constructor resolves each view id in the source view, checks its type and stores it on the
 * target. unbind nulls those fields and the target reference, so a second call throws.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class HomeShopAdapter$ViewHolder_ViewBinding<T extends HomeShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name goes into that error message.
    target.mItemHomeHotShopImg = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_img, "field 'mItemHomeHotShopImg'", ImageView.class);
    target.mItemHomeHotShopTitleTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_title_tv, "field 'mItemHomeHotShopTitleTv'", TextView.class);
    target.mItemHomeHotShopDecTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_dec_tv, "field 'mItemHomeHotShopDecTv'", TextView.class);
    target.mItemHomeHotShopPriceTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_price_tv, "field 'mItemHomeHotShopPriceTv'", TextView.class);
    target.mItemHomeHotShopLayout = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_layout, "field 'mItemHomeHotShopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemHomeHotShopImg = null;
    target.mItemHomeHotShopTitleTv = null;
    target.mItemHomeHotShopDecTv = null;
    target.mItemHomeHotShopPriceTv = null;
    target.mItemHomeHotShopLayout = null;

    // Dropping the reference lets the holder be collected and makes any later unbind fail fast.
    this.target = null;
  }
}
