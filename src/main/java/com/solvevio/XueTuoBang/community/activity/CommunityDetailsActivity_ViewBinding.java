/*
 * Binds the community details screen's views into fields of the target activity and sends clicks
 * on six of them to the target's onViewClicked(View). The constructor looks up each view in source
 * by resource id and casts it to the field's type. For each clickable view it also keeps a private
 * reference, so unbind() can later detach that listener. unbind() clears the fields and listeners
 * and then drops the target, so it may run only once after construction; a second call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommunityDetailsActivity_ViewBinding<T extends CommunityDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(). unbind() uses null here as its
   * already-cleared marker.
   */
  protected T target;

  /**
   * This and the five view fields below hold the clickable views, only so unbind() can remove
   * their listeners. Each is assigned once in the constructor and cleared in unbind().
   */
  private View view2131296937;

  private View view2131296939;

  private View view2131296652;

  private View view2131297825;

  private View view2131296924;

  private View view2131296936;

  @UiThread
  public CommunityDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is reported if the id is missing from source, so a layout without
    // this view fails here rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.iv_community_details_back, "field 'ivCommunityDetailsBack' and method 'onViewClicked'");
    target.ivCommunityDetailsBack = Utils.castView(view, R.id.iv_community_details_back, "field 'ivCommunityDetailsBack'", ImageView.class);
    view2131296937 = view;
    // The debouncing listener ignores a click while a previous one is still pending, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the single onViewClicked handler can tell the six
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    // The title and the list are only looked up and cast. They get no listener, so no private
    // reference is kept for them.
    target.tvCommunityDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_details_title, "field 'tvCommunityDetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_community_details_share, "field 'ivCommunityDetailsShare' and method 'onViewClicked'");
    target.ivCommunityDetailsShare = Utils.castView(view, R.id.iv_community_details_share, "field 'ivCommunityDetailsShare'", ImageView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment EditText is bound like the image buttons, so a tap on it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ev_community_details_comment, "field 'ev_community_details_comment' and method 'onViewClicked'");
    target.ev_community_details_comment = Utils.castView(view, R.id.ev_community_details_comment, "field 'ev_community_details_comment'", EditText.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_details_send, "field 'tvCommunityDetailsSend' and method 'onViewClicked'");
    target.tvCommunityDetailsSend = Utils.castView(view, R.id.tv_community_details_send, "field 'tvCommunityDetailsSend'", TextView.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrecyclerCommunityDetails = Utils.findRequiredViewAsType(source, R.id.xrecycler_community_details, "field 'xrecyclerCommunityDetails'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_community_comment_detils_concern, "field 'ivCommunityCommentDetilsConcern' and method 'onViewClicked'");
    target.ivCommunityCommentDetilsConcern = Utils.castView(view, R.id.iv_community_comment_detils_concern, "field 'ivCommunityCommentDetilsConcern'", ImageView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_details_attention, "field 'ivCommunityDetailsAttention' and method 'onViewClicked'");
    target.ivCommunityDetailsAttention = Utils.castView(view, R.id.iv_community_details_attention, "field 'ivCommunityDetailsAttention'", ImageView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). At this point the view references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's view fields lets the view tree be released even while the activity
    // object lives on.
    target.ivCommunityDetailsBack = null;
    target.tvCommunityDetailsTitle = null;
    target.ivCommunityDetailsShare = null;
    target.ev_community_details_comment = null;
    target.tvCommunityDetailsSend = null;
    target.xrecyclerCommunityDetails = null;
    target.ivCommunityCommentDetilsConcern = null;
    target.ivCommunityDetailsAttention = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;

    // Clearing target last makes any later unbind() fail at the guard above.
    this.target = null;
  }
}
