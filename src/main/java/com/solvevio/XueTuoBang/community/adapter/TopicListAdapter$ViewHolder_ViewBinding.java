/*
 * ButterKnife binding for TopicListAdapter.ViewHolder. The constructor looks up each view of the
 * row by id and writes it into the holder's non-private fields. unbind() sets those fields back to
 * null. A binding must be constructed before it is unbound, and it can be unbound only once.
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

public class TopicListAdapter$ViewHolder_ViewBinding<T extends TopicListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
    target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
    // Despite the "Img" in its name, this field is a TextView, matching its declaration in the
    // holder. The layout view with this id must therefore be a TextView, or the lookup fails.
    target.mItemTopicListCountImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_count_img, "field 'mItemTopicListCountImg'", TextView.class);
    target.mTopicListDecTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mTopicListDecTv'", TextView.class);
    target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
    target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
    target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
    target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
    target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
    target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
    target.mItemHomeTjLayout = Utils.findRequiredViewAsType(source, R.id.item_home_tj_layout, "field 'mItemHomeTjLayout'", LinearLayout.class);
    target.mItemTopicListVideoImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_video_img, "field 'mItemTopicListVideoImg'", ImageView.class);
    target.mItemTopicListLogoLayout = Utils.findRequiredViewAsType(source, R.id.item_topic_list_logo_layout, "field 'mItemTopicListLogoLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopicListTagImg = null;
    target.mTopicListTitleTv = null;
    target.mItemTopicListCountImg = null;
    target.mTopicListDecTv = null;
    target.mTopicListImg = null;
    target.mTopicListUserImg = null;
    target.mTopicListUserNameTv = null;
    target.mTopicListFbyTv = null;
    target.mTopicListTimeTv = null;
    target.mTopicListCommentCountTv = null;
    target.mItemHomeTjLayout = null;
    target.mItemTopicListVideoImg = null;
    target.mItemTopicListLogoLayout = null;

    // Clearing target marks the binding as spent, which is what makes the check above throw on a
    // repeat call. It also stops the binding from keeping the holder reachable.
    this.target = null;
  }
}
