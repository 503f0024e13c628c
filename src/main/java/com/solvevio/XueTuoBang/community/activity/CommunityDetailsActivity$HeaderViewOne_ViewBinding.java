/*
 * Connects the fields of a HeaderViewOne holder to the views inside an inflated header layout, and
 * later disconnects them. The constructor looks up each view by resource id under the given root
 * and writes it straight into the holder's fields, so those fields are usable as soon as
 * construction returns. unbind reverses that by nulling the same 27 fields and then dropping the
 * holder reference, which makes any later unbind fail. The constructor runs first and unbind at
 * most once.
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
 * The type bound lets the binding write the holder's fields directly, so each bound field must be
 * reachable from this package and cannot be private.
 */
public class CommunityDetailsActivity$HeaderViewOne_ViewBinding<T extends CommunityDetailsActivity.HeaderViewOne> implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, as the annotation marks; source must contain every id below,
   * otherwise the lookup for the first absent id throws and the fields bound before it stay set.
   */
  @UiThread
  public CommunityDetailsActivity$HeaderViewOne_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class, and throws if the
    // view is missing or of another type; the quoted text names the field in that error.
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
    // This is the one image slot that appears only in this header's list, so the layout must carry
    // iv_community_one_img or binding stops here.
    target.ivCommunityOneImg = Utils.findRequiredViewAsType(source, R.id.iv_community_one_img, "field 'ivCommunityOneImg'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // Bound as a plain View because no class is given, so any view type is accepted for this id.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks, or the fields stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the views so the holder no longer keeps the layout alive; this
    // list must match the constructor's one for one, and a field added there needs a line here.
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
    target.ivCommunityOneImg = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Clearing the reference last is what arms the null check above for any later call.
    this.target = null;
  }
}
