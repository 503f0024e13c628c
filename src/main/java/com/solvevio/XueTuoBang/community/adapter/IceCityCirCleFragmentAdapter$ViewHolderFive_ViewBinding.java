/*
 * Connects a row holder that has five picture slots to the children of its row view, and can later
 * release them. The constructor resolves each child by id and class into a holder field, and
 * unbind sets those fields back to null. The holder reference is the binding's only state, and
 * unbind may be called only once.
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
 * The type parameter accepts ViewHolderFive or a subtype, so subclasses of this binding see target
 * with the holder's own type.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderFive_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderFive> implements Unbinder {
  /**
   * Holder being filled. After unbind it is null, and that is what makes a repeat unbind throw.
   */
  protected T target;

  /**
   * Must be called on the main thread. Each lookup throws IllegalStateException if the id is
   * missing from source or the view's class does not match the requested one. Lookups run in
   * order, so a failure leaves the earlier fields assigned.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderFive_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // The field is bound to an id spelled differently from its own name.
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
    // The five picture ids are all required, so the row layout must contain each of them.
    target.ivCommunityFiveImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_one, "field 'ivCommunityFiveImgOne'", ImageView.class);
    target.ivCommunityFiveImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_two, "field 'ivCommunityFiveImgTwo'", ImageView.class);
    target.ivCommunityFiveImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_three, "field 'ivCommunityFiveImgThree'", ImageView.class);
    target.ivCommunityFiveImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_four, "field 'ivCommunityFiveImgFour'", ImageView.class);
    target.ivCommunityFiveImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_five, "field 'ivCommunityFiveImgFive'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The cast is to the app's NoScrollListView, so this id must be that class or a subclass of
    // it.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Overrides in subclasses must call through to this method so the fields still get cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or one made after the holder was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the row views be collected even if the holder is still referenced.
    // Any later holder code sees null.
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
    target.ivCommunityFiveImgOne = null;
    target.ivCommunityFiveImgTwo = null;
    target.ivCommunityFiveImgThree = null;
    target.ivCommunityFiveImgFour = null;
    target.ivCommunityFiveImgFive = null;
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

    // Reset only after all fields, so a later call trips the guard above.
    this.target = null;
  }
}
