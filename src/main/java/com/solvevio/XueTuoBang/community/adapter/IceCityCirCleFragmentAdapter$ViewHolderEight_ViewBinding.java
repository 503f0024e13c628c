/*
 * Connects a list-row holder that has eight picture slots to the child views of its row, and later
 * lets go of them. The constructor looks up each required child of the row view by its id, checks
 * the child's class, and stores it in the matching holder field. unbind undoes this by setting
 * those same fields to null. The binding's only state is the holder it fills, so the binding is
 * made once per row view and can be unbound only once.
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
 * The type parameter accepts ViewHolderEight or any subtype, so a subclass of this binding can
 * read target with the holder's own type.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderEight_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderEight> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays non-null until unbind, which uses null here
   * to detect a repeat call.
   */
  protected T target;

  /**
   * Must run on the main thread because it reads the view hierarchy. If source lacks any of these
   * ids, or a found view is not of the requested class, findRequiredViewAsType throws
   * IllegalStateException, and its message names the field from the quoted description. Fields
   * assigned before the failing line stay set.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderEight_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    // The id and the field name use different words here, so searching for one will not find the
    // other.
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
    // Each of the eight picture ids must exist in the row layout. A layout with fewer image views
    // fails at the first id it lacks.
    target.ivCommunityEightImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_one, "field 'ivCommunityEightImgOne'", ImageView.class);
    target.ivCommunityEightImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_two, "field 'ivCommunityEightImgTwo'", ImageView.class);
    target.ivCommunityEightImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_three, "field 'ivCommunityEightImgThree'", ImageView.class);
    target.ivCommunityEightImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_four, "field 'ivCommunityEightImgFour'", ImageView.class);
    target.ivCommunityEightImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_five, "field 'ivCommunityEightImgFive'", ImageView.class);
    target.ivCommunityEightImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_six, "field 'ivCommunityEightImgSix'", ImageView.class);
    target.ivCommunityEightImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_seven, "field 'ivCommunityEightImgSeven'", ImageView.class);
    target.ivCommunityEightImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_eight, "field 'ivCommunityEightImgEight'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The view is cast to the app's NoScrollListView, so the layout must declare that class or a
    // subclass for this id.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version, or the holder's fields are never
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared through a variable that is not reset at the end of
    // the method.
    T target = this.target;
    // A second call fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the holder's references to the row views, even if the
    // holder itself lives on. Holder code that reads these fields afterwards gets null.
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
    target.ivCommunityEightImgOne = null;
    target.ivCommunityEightImgTwo = null;
    target.ivCommunityEightImgThree = null;
    target.ivCommunityEightImgFour = null;
    target.ivCommunityEightImgFive = null;
    target.ivCommunityEightImgSix = null;
    target.ivCommunityEightImgSeven = null;
    target.ivCommunityEightImgEight = null;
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

    // This is cleared last, after every field, which marks the binding as spent for the check
    // above.
    this.target = null;
  }
}
