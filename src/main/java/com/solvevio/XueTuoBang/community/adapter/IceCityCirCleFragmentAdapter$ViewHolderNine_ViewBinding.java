/*
 * Connects the views of one row layout to the public fields of an
 * IceCityCirCleFragmentAdapter.ViewHolderNine, and later disconnects them. The constructor finds
 * each field's view in the row's root view by resource id and checks its class. unbind sets every
 * one of those fields back to null and drops the holder reference. Construction happens once per
 * row, and unbind can succeed at most once after that; both are marked to run on the UI thread.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

/**
 * The type parameter lets a subclass of ViewHolderNine use this binding, because each assignment
 * below touches only fields that ViewHolderNine declares.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderNine_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderNine> implements Unbinder {
  /**
   * Set to the holder by the constructor and back to null at the end of unbind; unbind checks this
   * null to refuse a second call.
   */
  protected T target;

  /**
   * source must be the inflated row that holds every id below. Utils.findRequiredViewAsType throws
   * IllegalStateException, naming the quoted field, when an id is absent or its view is not of the
   * given class. So a layout missing any one of these views fails here, not later with a null
   * dereference.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderNine_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only feeds that error message, so it should follow the field name if the
    // field is renamed.
    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // The lookup goes by the id tv_common_is_zd_tv, whose prefix differs from the field name; the
    // id alone decides which view lands here.
    target.mIvCommonZhidingTv = Utils.findRequiredViewAsType(source, R.id.tv_common_is_zd_tv, "field 'mIvCommonZhidingTv'", TextView.class);
    target.mIvCommonListLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_list_layout, "field 'mIvCommonListLayout'", LinearLayout.class);
    target.tvCommonAddress = Utils.findRequiredViewAsType(source, R.id.tv_common_address, "field 'tvCommonAddress'", TextView.class);
    target.mIvCommonSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.iv_common_see_more_tv, "field 'mIvCommonSeeMoreTv'", TextView.class);
    target.mIVCommonDeleteTv = Utils.findRequiredViewAsType(source, R.id.iv_common_delete_tv, "field 'mIVCommonDeleteTv'", TextView.class);
    target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
    target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
    target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
    // All nine image slots, one to nine, are required, so the row layout has to contain all nine
    // ids or construction throws.
    target.ivCommunityNineImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_one, "field 'ivCommunityNineImgOne'", ImageView.class);
    target.ivCommunityNineImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_two, "field 'ivCommunityNineImgTwo'", ImageView.class);
    target.ivCommunityNineImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_three, "field 'ivCommunityNineImgThree'", ImageView.class);
    target.ivCommunityNineImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_four, "field 'ivCommunityNineImgFour'", ImageView.class);
    target.ivCommunityNineImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_five, "field 'ivCommunityNineImgFive'", ImageView.class);
    target.ivCommunityNineImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_six, "field 'ivCommunityNineImgSix'", ImageView.class);
    target.ivCommunityNineImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_seven, "field 'ivCommunityNineImgSeven'", ImageView.class);
    target.ivCommunityNineImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_eight, "field 'ivCommunityNineImgEight'", ImageView.class);
    target.ivCommunityNineImgNine = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_nine, "field 'ivCommunityNineImgNine'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Requested as NoScrollListView, so the view at this id must be that class or a subclass of it
    // for the type check to pass.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Nulls exactly the fields the constructor set, so the holder no longer refers to this row's
   * views. A field added to or removed from the constructor needs the same change here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here, because the first call cleared this.target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCommonIsGzTv = null;
    target.mIvCommonZhidingTv = null;
    target.mIvCommonListLayout = null;
    target.tvCommonAddress = null;
    target.mIvCommonSeeMoreTv = null;
    target.mIVCommonDeleteTv = null;
    target.tvCommonHot = null;
    target.ivCommonUserPic = null;
    target.tvCommonTitle = null;
    target.tvCommonTime = null;
    target.llCommonDetails = null;
    target.ivCommunityNineImgOne = null;
    target.ivCommunityNineImgTwo = null;
    target.ivCommunityNineImgThree = null;
    target.ivCommunityNineImgFour = null;
    target.ivCommunityNineImgFive = null;
    target.ivCommunityNineImgSix = null;
    target.ivCommunityNineImgSeven = null;
    target.ivCommunityNineImgEight = null;
    target.ivCommunityNineImgNine = null;
    target.tvCommonDesTitle = null;
    target.mTvCommunityMoreLayout = null;
    target.tvCommonDes = null;
    target.ivCommonGood = null;
    target.ivCommonGoodLayout = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.mIvCommonListLv = null;
    target.ivCommonThumbsUpCount = null;

    // Done after the fields are cleared; from here on every unbind call throws.
    this.target = null;
  }
}
