/*
 * Connects each view field of the adapter's row holder to the view with the matching id in the row
 * layout, and clears those fields again. The constructor fills every field once, in the order they
 * are declared. unbind later sets the same fields to null and drops the target, so each binding
 * object can be unbound only once.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;

public class HomeTjListAdapterOne$ViewHolder_ViewBinding<T extends HomeTjListAdapterOne.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  protected T target;

  @UiThread
  public HomeTjListAdapterOne$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'listItemContainer'", FrameLayout.class);
    target.listItemBtn = Utils.findRequiredViewAsType(source, R.id.list_item_btn, "field 'listItemBtn'", ImageView.class);
    target.mItemTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mItemTopicListUserImg'", ImageView.class);
    target.mItemTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mItemTopicListUserNameTv'", TextView.class);
    target.mItemTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mItemTopicListTimeTv'", TextView.class);
    target.mItemTopicListIsGzTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_is_gz_tv, "field 'mItemTopicListIsGzTv'", TextView.class);
    // The item image field is typed as the custom rounded image view, so the layout must use that
    // class for this id and not a plain ImageView.
    target.mItemTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mItemTopicListImg'", CustomRoundAngleImageView.class);
    target.mItemTopicListCountImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_count_img, "field 'mItemTopicListCountImg'", TextView.class);
    target.mItemTopicListImageLayout = Utils.findRequiredViewAsType(source, R.id.item_topic_list_image_layout, "field 'mItemTopicListImageLayout'", FrameLayout.class);
    target.itemTopicListVideoLayout = Utils.findRequiredViewAsType(source, R.id.item_topic_list_video_layout, "field 'itemTopicListVideoLayout'", RelativeLayout.class);
    target.itemTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'itemTopicListTitleTv'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.mIvCommonShareLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_share_layout, "field 'mIvCommonShareLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.itemHomeTjLayout = Utils.findRequiredViewAsType(source, R.id.item_home_tj_layout, "field 'itemHomeTjLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through, because only this method nulls the fields and
   * releases the target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listItemContainer = null;
    target.listItemBtn = null;
    target.mItemTopicListUserImg = null;
    target.mItemTopicListUserNameTv = null;
    target.mItemTopicListTimeTv = null;
    target.mItemTopicListIsGzTv = null;
    target.mItemTopicListImg = null;
    target.mItemTopicListCountImg = null;
    target.mItemTopicListImageLayout = null;
    target.itemTopicListVideoLayout = null;
    target.itemTopicListTitleTv = null;
    target.ivCommonShare = null;
    target.ivCommonGood = null;
    target.ivCommonThumbsUpCount = null;
    target.ivCommonGoodLayout = null;
    target.mIvCommonShareLayout = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.itemHomeTjLayout = null;

    // Dropping the reference last lets the holder and its views be collected and arms the check
    // above against a repeat call.
    this.target = null;
  }
}
