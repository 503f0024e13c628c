/*
 * Does for a CommunityDetailsActivity.HeaderViewNine holder what the four-image binding does for
 * HeaderViewFour: the constructor fills the holder's fields from a source view, and unbind clears
 * them. It looks up the same detail, header and footer views, with nine image slots in place of
 * four. Each lookup is required, so the layout passed in must hold every id listed, with the
 * stated type, or construction stops with an exception. After construction the holder's fields
 * stay valid until unbind runs once, and a second unbind throws.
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
 * The generic bound lets any subclass of HeaderViewNine reuse this binder. As an Unbinder, it
 * gives the owner a single call that releases all thirty-four view references at once.
 */
public class CommunityDetailsActivity$HeaderViewNine_ViewBinding<T extends CommunityDetailsActivity.HeaderViewNine> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; the null state is how a repeated unbind is
   * caught.
   */
  protected T target;

  /**
   * Annotated to run on the UI thread. Each findRequiredViewAsType call finds the view by id in
   * source and casts it to the given class. A missing id or a mismatched type raises
   * IllegalStateException whose message carries the quoted field description. Fields assigned
   * before the failing lookup keep their values, because nothing is rolled back.
   */
  @UiThread
  public CommunityDetailsActivity$HeaderViewNine_ViewBinding(T target, View source) {
    this.target = target;

    // A TextView in spite of the Iv prefix; only the class argument governs the cast.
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

    // Shared header views, identical in id and type to those in the four-image binding.
    target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
    target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
    // Nine image slots, each its own required id; the numbered names map one to one onto ids
    // ending one through nine. A layout built for four images lacks slots five to nine and fails
    // at the fifth lookup.
    target.ivCommunityNineImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_one, "field 'ivCommunityNineImgOne'", ImageView.class);
    target.ivCommunityNineImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_two, "field 'ivCommunityNineImgTwo'", ImageView.class);
    target.ivCommunityNineImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_three, "field 'ivCommunityNineImgThree'", ImageView.class);
    target.ivCommunityNineImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_four, "field 'ivCommunityNineImgFour'", ImageView.class);
    target.ivCommunityNineImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_five, "field 'ivCommunityNineImgFive'", ImageView.class);
    target.ivCommunityNineImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_six, "field 'ivCommunityNineImgSix'", ImageView.class);
    target.ivCommunityNineImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_seven, "field 'ivCommunityNineImgSeven'", ImageView.class);
    target.ivCommunityNineImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_eight, "field 'ivCommunityNineImgEight'", ImageView.class);
    target.ivCommunityNineImgNine = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_nine, "field 'ivCommunityNineImgNine'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Looked up as a TextView, not an ImageView, despite the iv prefix.
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // This lookup passes no class, so it skips the cast and stores a plain View.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * A subclass override must call super because of CallSuper. Nulling each field releases the
   * holder's references to the views, so the views can be collected while the holder lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once this.target has been cleared, any further call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same thirty-four fields the constructor set, in the same order; keep both lists
    // in step when a view is added or removed.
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
    // The nine image fields are cleared in slot order, one through nine, matching their lookups.
    target.ivCommunityNineImgOne = null;
    target.ivCommunityNineImgTwo = null;
    target.ivCommunityNineImgThree = null;
    target.ivCommunityNineImgFour = null;
    target.ivCommunityNineImgFive = null;
    target.ivCommunityNineImgSix = null;
    target.ivCommunityNineImgSeven = null;
    target.ivCommunityNineImgEight = null;
    target.ivCommunityNineImgNine = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Reset last, so the binder is marked spent only after every field has been nulled.
    this.target = null;
  }
}
