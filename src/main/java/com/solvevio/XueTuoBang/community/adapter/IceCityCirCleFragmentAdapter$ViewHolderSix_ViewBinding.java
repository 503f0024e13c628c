/*
 * Connects one list row's view tree to a ViewHolderSix: the constructor looks up 27 child views by
 * resource ID and stores each in a field of the holder, and unbind later sets those same 27 fields
 * back to null. The two methods must stay in step, so a field added to one needs the matching line
 * in the other. The binding keeps the holder in target between the two calls. Calling unbind a
 * second time throws.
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
 * The bound T accepts ViewHolderSix or a subclass. Each holder field is assigned directly from
 * this separate class in the same package, so none of them can be private.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderSix_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderSix> implements Unbinder {
  /**
   * Points at the holder from construction until unbind. It is null afterwards, and that null is
   * the only way unbind can tell it has already run.
   */
  protected T target;

  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderSix_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the view to the given class. If the view is
    // missing or is of another type, it throws IllegalStateException and the quoted field name
    // appears in the message. A row layout that lacks any of these 27 IDs therefore fails at bind
    // time, not later when the field is used.
    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // The field name and the ID use different words here, and only the ID decides which view is
    // found. Renaming the field means editing this line and the matching one in unbind.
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
    // All six image slots are required IDs. A layout must contain six ImageViews even when a post
    // shows fewer pictures, and hiding the unused ones is left to whoever fills the holder.
    target.ivCommunitySixImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_one, "field 'ivCommunitySixImgOne'", ImageView.class);
    target.ivCommunitySixImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_two, "field 'ivCommunitySixImgTwo'", ImageView.class);
    target.ivCommunitySixImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_three, "field 'ivCommunitySixImgThree'", ImageView.class);
    target.ivCommunitySixImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_four, "field 'ivCommunitySixImgFour'", ImageView.class);
    target.ivCommunitySixImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_five, "field 'ivCommunitySixImgFive'", ImageView.class);
    target.ivCommunitySixImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_six, "field 'ivCommunitySixImgSix'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The view under this ID must be a NoScrollListView or a subclass of it. A plain ListView in
    // the layout fails the type check.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Overrides must call this method so that the holder's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check uses the local copy read just above. target is nulled at the end of a successful
    // call, so a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the holder's references to the views, so the holder alone no
    // longer keeps this row's views reachable.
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
    target.ivCommunitySixImgOne = null;
    target.ivCommunitySixImgTwo = null;
    target.ivCommunitySixImgThree = null;
    target.ivCommunitySixImgFour = null;
    target.ivCommunitySixImgFive = null;
    target.ivCommunitySixImgSix = null;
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

    // This runs only after all fields are cleared, and it is what makes the next unbind throw.
    this.target = null;
  }
}
