/*
 * Binds the fields of a HeaderViewSeven holder to views in an inflated header layout and clears
 * them again. The constructor resolves 33 views by resource id under the source root and assigns
 * each to the matching holder field in one pass, including seven separate image views for numbered
 * slots one to seven. unbind checks that binding is still live, nulls the same 33 fields, then
 * drops the holder reference so a repeat call throws. Apart from the seven image slots, the bound
 * fields are the same as in the HeaderViewOne binding, so a change to a shared field usually
 * belongs in both.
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
 * The bound lets the binding assign the holder's fields directly, so those fields must be visible
 * from this package rather than private.
 */
public class CommunityDetailsActivity$HeaderViewSeven_ViewBinding<T extends CommunityDetailsActivity.HeaderViewSeven> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after, which the guard in unbind relies on.
   */
  protected T target;

  /**
   * Must run on the UI thread; source must hold all 33 ids, because a missing one throws at its
   * own lookup after the earlier fields are already assigned.
   */
  @UiThread
  public CommunityDetailsActivity$HeaderViewSeven_ViewBinding(T target, View source) {
    this.target = target;

    // Each call finds the view by id under source, casts it to the class given, and throws with
    // the quoted field name if the id is absent or the view is of another type.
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
    // Seven image slots, each with its own id; a layout with fewer image views fails at the first
    // absent one, for example one without iv_community_seven_img_six throws here after the first
    // five slots are already bound.
    target.ivCommunitySevenImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_one, "field 'ivCommunitySevenImgOne'", ImageView.class);
    target.ivCommunitySevenImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_two, "field 'ivCommunitySevenImgTwo'", ImageView.class);
    target.ivCommunitySevenImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_three, "field 'ivCommunitySevenImgThree'", ImageView.class);
    target.ivCommunitySevenImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_four, "field 'ivCommunitySevenImgFour'", ImageView.class);
    target.ivCommunitySevenImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_five, "field 'ivCommunitySevenImgFive'", ImageView.class);
    target.ivCommunitySevenImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_six, "field 'ivCommunitySevenImgSix'", ImageView.class);
    target.ivCommunitySevenImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_seven, "field 'ivCommunitySevenImgSeven'", ImageView.class);
    // From here on the bindings are the same as in the HeaderViewOne binding, in the same order.
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // No class is requested, so the view is assigned as a plain View and any view type is accepted
    // for this id.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * Overriding subclasses must call through, as CallSuper marks, or these fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target only becomes null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here so the holder releases the views; adding a
    // binding above needs a matching line in this list.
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
    // All seven image slots are released, in the same order they were bound.
    target.ivCommunitySevenImgOne = null;
    target.ivCommunitySevenImgTwo = null;
    target.ivCommunitySevenImgThree = null;
    target.ivCommunitySevenImgFour = null;
    target.ivCommunitySevenImgFive = null;
    target.ivCommunitySevenImgSix = null;
    target.ivCommunitySevenImgSeven = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Done last, so the guard above trips only on calls that come after this one.
    this.target = null;
  }
}
