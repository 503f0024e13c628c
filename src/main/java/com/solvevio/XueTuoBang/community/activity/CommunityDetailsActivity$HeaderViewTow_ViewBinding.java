/*
 * Binds a CommunityDetailsActivity.HeaderViewTow holder to the views of its header layout and
 * later detaches it. The constructor looks up 28 views under source by resource id and writes each
 * one into a field of target. It then keeps target so that unbind can null those same 28 fields
 * and drop the reference. The calls must come in order: one construction, then at most one unbind,
 * because a second unbind throws. Unlike the HeaderViewZero binding, this one also fills
 * ivCommunityTowImgOne and ivCommunityTowImgTwo, so the layout must contain both image views.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * The bound T extends HeaderViewTow lets a subclass of the holder reuse this binding. The fields
 * it writes must be reachable from this package, so none of them can be private.
 */
public class CommunityDetailsActivity$HeaderViewTow_ViewBinding<T extends CommunityDetailsActivity.HeaderViewTow> implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind and null afterwards, and
   * unbind uses that null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public CommunityDetailsActivity$HeaderViewTow_ViewBinding(T target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor fails, the fields
    // already written on target stay set, and no binding object is returned that could clear them.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. A missing id or a view of another class raises IllegalStateException,
    // and the quoted description ends up in the message, so it should name the field it fills. For
    // example, if the layout lacks iv_common_zz_new_tv, binding stops here and none of the later
    // fields are filled.
    target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
    target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
    target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
    target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
    target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
    target.mCommunityDetailTagsGv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_gv, "field 'mCommunityDetailTagsGv'", GridView.class);
    target.mCommunityDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_title_tv, "field 'mCommunityDetailTitleTv'", TextView.class);
    target.mCommunityDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_time_tv, "field 'mCommunityDetailTimeTv'", TextView.class);
    target.mCommunityDetailFbyTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_tv, "field 'mCommunityDetailFbyTv'", TextView.class);
    target.mCommunityDetailFbyGoTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_go_tv, "field 'mCommunityDetailFbyGoTv'", TextView.class);
    target.mCommunityDetailFbyLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_layout, "field 'mCommunityDetailFbyLayout'", LinearLayout.class);
    target.mCommunityDetailDecTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_dec_tv, "field 'mCommunityDetailDecTv'", TextView.class);
    target.mCommonDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_layout, "field 'mCommonDetailAddressLayout'", LinearLayout.class);
    target.mCommonDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_tv, "field 'mCommonDetailAddressTv'", TextView.class);
    target.mCommonDzCountGv = Utils.findRequiredViewAsType(source, R.id.iv_common_dz_count_gv, "field 'mCommonDzCountGv'", GridView.class);
    target.mCommonJcNewLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_jc_new_layout, "field 'mCommonJcNewLayout'", LinearLayout.class);
    target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
    target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
    // These two ImageView lookups are what set this holder apart from the HeaderViewZero one. Any
    // layout used with HeaderViewTow must define both ids or construction fails here.
    target.ivCommunityTowImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_one, "field 'ivCommunityTowImgOne'", ImageView.class);
    target.ivCommunityTowImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_two, "field 'ivCommunityTowImgTwo'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // findRequiredView does the same lookup without a cast, so any View subtype is accepted here.
    // A missing id still throws.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the check and the clearing below work on one reference.
    T target = this.target;
    // This guard makes unbind one-shot: a second call finds target null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field the constructor assigned drops the holder's references to the view tree.
    // After unbind the holder must not use them. This list has to stay in step with the
    // constructor whenever a view is added or removed.
    target.mIvCommonZzNewTv = null;
    target.mCommunityDetailTagsLayout = null;
    target.mCommunityDetailIsGzLayout = null;
    target.mCommunityDetailIsGzTv = null;
    target.mTvCommunityDetailsNikeDecTv = null;
    target.mCommunityDetailTagsGv = null;
    target.mCommunityDetailTitleTv = null;
    target.mCommunityDetailTimeTv = null;
    target.mCommunityDetailFbyTv = null;
    target.mCommunityDetailFbyGoTv = null;
    target.mCommunityDetailFbyLayout = null;
    target.mCommunityDetailDecTv = null;
    target.mCommonDetailAddressLayout = null;
    target.mCommonDetailAddressTv = null;
    target.mCommonDzCountGv = null;
    target.mCommonJcNewLayout = null;
    target.tvCommonHot = null;
    target.ivCommonUserPic = null;
    target.tvCommonTitle = null;
    target.llCommonDetails = null;
    target.ivCommunityTowImgOne = null;
    target.ivCommunityTowImgTwo = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Clearing target marks the binding as spent, which is the state the guard above tests for.
    this.target = null;
  }
}
