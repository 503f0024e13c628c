/*
 * Connects a row holder that has four picture slots to its row's child views. The constructor
 * finds each child by id, checks its class, and writes it into the holder, and unbind sets every
 * one of those fields back to null. Building must happen once per row view, and unbinding is
 * allowed once.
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
 * The type parameter accepts ViewHolderFour or any subtype, giving subclasses typed access to
 * target.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderFour_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderFour> implements Unbinder {
  /**
   * Holder receiving the views. It becomes null on unbind, and a repeat unbind is detected by that
   * null.
   */
  protected T target;

  /**
   * Main-thread only. A missing id or a view of the wrong class makes findRequiredViewAsType throw
   * IllegalStateException, with the field named in the message. Fields set before that point
   * remain set.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderFour_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // This field is looked up under an id whose wording differs from the field name.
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
    // All four picture ids must be present in the row layout, or binding stops with an exception
    // at the first one missing.
    target.ivCommunityFourImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_one, "field 'ivCommunityFourImgOne'", ImageView.class);
    target.ivCommunityFourImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_two, "field 'ivCommunityFourImgTwo'", ImageView.class);
    target.ivCommunityFourImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_three, "field 'ivCommunityFourImgThree'", ImageView.class);
    target.ivCommunityFourImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_four, "field 'ivCommunityFourImgFour'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The view must be the app's NoScrollListView or a subclass, since it is cast to that type.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it so the holder's fields are released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields removes the holder's references to the row views, and later reads of
    // them return null.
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
    target.ivCommunityFourImgOne = null;
    target.ivCommunityFourImgTwo = null;
    target.ivCommunityFourImgThree = null;
    target.ivCommunityFourImgFour = null;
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

    // Done last, after every field is cleared, so any further unbind hits the guard above.
    this.target = null;
  }
}
