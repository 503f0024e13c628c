/*
 * Binds the views of a commodity detail screen's inflated layout to fields on a
 * ShopCommodityDetailActivity, following the ButterKnife Unbinder contract. The constructor looks
 * up each view by resource id in the given source view and writes it straight into the target's
 * fields, so those fields must be non-private and of the declared types. unbind reverses this by
 * nulling the same fields and then dropping the target reference, so it can succeed only once per
 * binding.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solvevio.XueTuoBang.R;

public class ShopCommodityDetailActivity_ViewBinding<T extends ShopCommodityDetailActivity> implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that as its
   * already-unbound marker.
   */
  protected T target;

  @UiThread
  public ShopCommodityDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout change that drops or retypes
    // any of these views fails here at binding time.
    target.mCommodityDetailBannerImg = Utils.findRequiredViewAsType(source, R.id.commodity_detail_banner_img, "field 'mCommodityDetailBannerImg'", BGABanner.class);
    target.mCommodityDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_title_tv, "field 'mCommodityDetailTitleTv'", TextView.class);
    target.mCommodityDetailNowPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_now_price_tv, "field 'mCommodityDetailNowPriceTv'", TextView.class);
    target.mCommodityDetailOldPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_old_price_tv, "field 'mCommodityDetailOldPriceTv'", TextView.class);
    target.mCommodityDetailBuyCountTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_count_tv, "field 'mCommodityDetailBuyCountTv'", TextView.class);
    target.mCommodityDetailDecTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_dec_tv, "field 'mCommodityDetailDecTv'", TextView.class);
    target.mCommodityDetailTagGv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_tag_gv, "field 'mCommodityDetailTagGv'", GridView.class);
    target.mCommodityDetailDpLayout = Utils.findRequiredViewAsType(source, R.id.commodity_detail_dp_layout, "field 'mCommodityDetailDpLayout'", LinearLayout.class);
    target.mCommodityDetailBuyCarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_car_layout, "field 'mCommodityDetailBuyCarLayout'", LinearLayout.class);
    target.mCommodityDetailGoBuyCarBtn = Utils.findRequiredViewAsType(source, R.id.commodity_detail_go_buy_car_btn, "field 'mCommodityDetailGoBuyCarBtn'", Button.class);
    target.mCommodityDetailNowBuyBtn = Utils.findRequiredViewAsType(source, R.id.commodity_detail_now_buy_btn, "field 'mCommodityDetailNowBuyBtn'", Button.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    // Field name and resource id are worded differently here and on the next line; only the id
    // decides which view is found.
    target.mDetailBuyCarNumberTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_car_number_tv, "field 'mDetailBuyCarNumberTv'", TextView.class);
    target.mCommunityDetailsFwbLl = Utils.findRequiredViewAsType(source, R.id.iv_community_details_fwb_ll, "field 'mCommunityDetailsFwbLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the null check and every clear below act on one reference.
    T target = this.target;
    // A second unbind on the same binding lands here, because the first one nulled this.target at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is cleared so the activity stops holding its views; a
    // field added to the constructor needs a matching line here.
    target.mCommodityDetailBannerImg = null;
    target.mCommodityDetailTitleTv = null;
    target.mCommodityDetailNowPriceTv = null;
    target.mCommodityDetailOldPriceTv = null;
    target.mCommodityDetailBuyCountTv = null;
    target.mCommodityDetailDecTv = null;
    target.mCommodityDetailTagGv = null;
    target.mCommodityDetailDpLayout = null;
    target.mCommodityDetailBuyCarLayout = null;
    target.mCommodityDetailGoBuyCarBtn = null;
    target.mCommodityDetailNowBuyBtn = null;
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.titleNameRight = null;
    target.mDetailBuyCarNumberTv = null;
    target.mCommunityDetailsFwbLl = null;

    // Cleared last, after the fields, so a repeat call is rejected by the check above.
    this.target = null;
  }
}
