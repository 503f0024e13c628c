/*
 * Copies ten views out of an inflated layout into fields of a MineNewsActivity, then clears them
 * again. The constructor looks each view up by resource id and casts it to the field's declared
 * type. Butter Knife's Utils throws an IllegalStateException naming the field when a view is
 * missing or of the wrong type. unbind nulls every field and then the stored target, so it works
 * once per binding and throws on any later call.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineNewsActivity_ViewBinding<T extends MineNewsActivity> implements Unbinder {
  /**
   * Null only after unbind; the guard in unbind relies on this.
   */
  protected T target;

  @UiThread
  public MineNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message if this id is absent from source or is
    // not an ImageView.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.tmTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'tmTitleNameTv'", TextView.class);
    target.mNewsNewFriendLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_friend_layout, "field 'mNewsNewFriendLayout'", LinearLayout.class);
    target.mNewsNewOfficialLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_official_layout, "field 'mNewsNewOfficialLayout'", LinearLayout.class);
    target.mNewsNewThumbsLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_thumbs_layout, "field 'mNewsNewThumbsLayout'", LinearLayout.class);
    target.mNewsNewestLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_newest_layout, "field 'mNewsNewestLayout'", LinearLayout.class);
    target.mNewsNewFriendNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_friend_no_read_tv, "field 'mNewsNewFriendNoReadTv'", TextView.class);
    target.mNewsNewOfficialNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_official_no_read_tv, "field 'mNewsNewOfficialNoReadTv'", TextView.class);
    target.mNewsNewThumbsNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_thumbs_no_read_tv, "field 'mNewsNewThumbsNoReadTv'", TextView.class);
    target.mNewsHfNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_hf_no_read_tv, "field 'mNewsHfNoReadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.tmTitleNameTv = null;
    target.mNewsNewFriendLayout = null;
    target.mNewsNewOfficialLayout = null;
    target.mNewsNewThumbsLayout = null;
    target.mNewsNewestLayout = null;
    target.mNewsNewFriendNoReadTv = null;
    target.mNewsNewOfficialNoReadTv = null;
    target.mNewsNewThumbsNoReadTv = null;
    target.mNewsHfNoReadTv = null;

    // Cleared last so the target stays reachable while its fields are reset.
    this.target = null;
  }
}
