/*
 * Fills the twelve view fields of a news topic row holder by id and clears them again. The
 * constructor assigns every field of the target from the given view, so the holder can be used as
 * soon as the constructor returns. unbind nulls the same fields and the target reference, and a
 * second unbind throws because the target is gone.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class NewsTopicListAdapter$ViewHolder_ViewBinding<T extends NewsTopicListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound, kept until unbind sets it to null.
   */
  protected T target;

  @UiThread
  public NewsTopicListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the field, if the layout lacks the id or the view
    // there is of another type.
    target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
    target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
    // The id ending in count_img is bound as a TextView, so the layout must hold a TextView there
    // despite the name.
    target.mItemTopicListCountImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_count_img, "field 'mItemTopicListCountImg'", TextView.class);
    target.mTopicListDecTV = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mTopicListDecTV'", TextView.class);
    target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
    target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
    target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
    target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
    target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
    target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
    target.mItemTopicListVideoImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_video_img, "field 'mItemTopicListVideoImg'", ImageView.class);
    // The logo layout is bound as a LinearLayout, which NewsTopicListAdapter shows or hides by
    // article type.
    target.mItemTopicListLogoLayout = Utils.findRequiredViewAsType(source, R.id.item_topic_list_logo_layout, "field 'mItemTopicListLogoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopicListTagImg = null;
    target.mTopicListTitleTv = null;
    target.mItemTopicListCountImg = null;
    target.mTopicListDecTV = null;
    target.mTopicListImg = null;
    target.mTopicListUserImg = null;
    target.mTopicListUserNameTv = null;
    target.mTopicListFbyTv = null;
    target.mTopicListTimeTv = null;
    target.mTopicListCommentCountTv = null;
    target.mItemTopicListVideoImg = null;
    target.mItemTopicListLogoLayout = null;

    // Nulling the target releases the holder and marks this binding as cleared for the check
    // above.
    this.target = null;
  }
}
