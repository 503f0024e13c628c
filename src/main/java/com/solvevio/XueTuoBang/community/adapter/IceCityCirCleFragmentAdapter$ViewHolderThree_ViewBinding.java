/*
 * Connects one list row's view tree to a ViewHolderThree: the constructor locates 24 child views
 * by resource ID and stores them in the holder's fields, and unbind resets those fields to null.
 * This holder carries three image slots between the shared header, description and action views.
 * The binding keeps the holder in target between the two calls. unbind may run only once per
 * binding.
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
 * T is ViewHolderThree or a subclass. Every field named below must be visible to this class in the
 * same package, so none of them can be private.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderThree_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderThree> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how unbind spots a repeat call.
   */
  protected T target;

  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderThree_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup finds the view by ID in source and casts it to TextView. A missing view or a
    // wrong type raises IllegalStateException quoting the field name. All 24 IDs must therefore
    // exist in the row layout.
    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // The ID wording differs from the field name, and only the ID picks the view. Change this line
    // together with the matching null assignment in unbind.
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
    // Exactly three image slots are required. A layout with fewer of these IDs fails at bind time,
    // however many pictures the post has.
    target.ivCommunityThreeImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_one, "field 'ivCommunityThreeImgOne'", ImageView.class);
    target.ivCommunityThreeImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_two, "field 'ivCommunityThreeImgTwo'", ImageView.class);
    target.ivCommunityThreeImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_three, "field 'ivCommunityThreeImgThree'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The view under this ID must be a NoScrollListView or a subclass, or the cast check throws.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Overrides must call this so the holder's views are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and testing it makes a second unbind throw, because the first
    // one ends by nulling the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 24 fields assigned in the constructor are cleared, so the holder no longer holds this
    // row's views.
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
    target.ivCommunityThreeImgOne = null;
    target.ivCommunityThreeImgTwo = null;
    target.ivCommunityThreeImgThree = null;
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

    // Nulled only after the fields, so the binding counts as unbound only once clearing has
    // finished.
    this.target = null;
  }
}
