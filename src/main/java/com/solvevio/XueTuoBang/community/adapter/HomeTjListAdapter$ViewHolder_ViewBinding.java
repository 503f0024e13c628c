/*
 * Fills each view field of a HomeTjListAdapter.ViewHolder with the view found under its id in a
 * row's root view, and clears those fields again on unbind. The constructor does every lookup at
 * once, so a row layout lacking any of the ten ids fails right when the holder is built. After a
 * successful unbind, a second call throws instead of clearing again.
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

public class HomeTjListAdapter$ViewHolder_ViewBinding<T extends HomeTjListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public HomeTjListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class; the quoted field name is only used in
    // the failure message when the id is missing from the source view.
    target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
    target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
    target.mItemTopicListDecTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mItemTopicListDecTv'", TextView.class);
    target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
    target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
    target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
    target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
    target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
    target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
    target.mItemHomeTjLayout = Utils.findRequiredViewAsType(source, R.id.item_home_tj_layout, "field 'mItemHomeTjLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly rather than silently clearing fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row's views.
    target.mTopicListTagImg = null;
    target.mTopicListTitleTv = null;
    target.mItemTopicListDecTv = null;
    target.mTopicListImg = null;
    target.mTopicListUserImg = null;
    target.mTopicListUserNameTv = null;
    target.mTopicListFbyTv = null;
    target.mTopicListTimeTv = null;
    target.mTopicListCommentCountTv = null;
    target.mItemHomeTjLayout = null;

    // Cleared last, so the guard above trips on any later unbind call.
    this.target = null;
  }
}
