/*
 * Connects the views of one row layout with seven image slots to the public fields of an
 * IceCityCirCleFragmentAdapter.ViewHolderSeven, and later clears them. The constructor resolves
 * each field by resource id within the row's root view and checks the view's class. unbind nulls
 * the same fields and drops the holder. The two calls form a pair: one construction per row, then
 * at most one successful unbind, both marked to run on the UI thread.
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
 * The generic bound lets a subclass of ViewHolderSeven reuse this binding, because every field
 * written here belongs to ViewHolderSeven.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderSeven_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderSeven> implements Unbinder {
  /**
   * Set to the holder by the constructor and reset to null at the end of unbind; that null value
   * is what makes a repeated unbind fail.
   */
  protected T target;

  /**
   * source must be the inflated row holding all twenty-eight ids below.
   * Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id
   * is missing or its view has the wrong class, so a layout mismatch surfaces at construction.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderSeven_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string only labels the error message, so renaming the field should rename it too.
    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // Resolved through the id tv_common_is_zd_tv; the id, not the field's prefix, determines the
    // view.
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
    // Seven image slots, one through seven, are each required, so every one of the seven ids has
    // to exist in the row layout.
    target.ivCommunitySevenImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_one, "field 'ivCommunitySevenImgOne'", ImageView.class);
    target.ivCommunitySevenImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_two, "field 'ivCommunitySevenImgTwo'", ImageView.class);
    target.ivCommunitySevenImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_three, "field 'ivCommunitySevenImgThree'", ImageView.class);
    target.ivCommunitySevenImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_four, "field 'ivCommunitySevenImgFour'", ImageView.class);
    target.ivCommunitySevenImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_five, "field 'ivCommunitySevenImgFive'", ImageView.class);
    target.ivCommunitySevenImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_six, "field 'ivCommunitySevenImgSix'", ImageView.class);
    target.ivCommunitySevenImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_seven, "field 'ivCommunitySevenImgSeven'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Requested as NoScrollListView, so the view at this id must be that class or a subclass of it
    // to pass the type check.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Nulls each field the constructor assigned, so the holder stops referring to this row's views.
   * Keep this list identical to the constructor's when fields change.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Any call after the first lands here, because the first call clears this.target at its end.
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
    target.ivCommunitySevenImgOne = null;
    target.ivCommunitySevenImgTwo = null;
    target.ivCommunitySevenImgThree = null;
    target.ivCommunitySevenImgFour = null;
    target.ivCommunitySevenImgFive = null;
    target.ivCommunitySevenImgSix = null;
    target.ivCommunitySevenImgSeven = null;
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

    // Set last; once it runs, every later unbind throws instead of repeating the clearing.
    this.target = null;
  }
}
