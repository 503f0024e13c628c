/*
 * Binds the favourites screen's back image, title, list and container into MyFavoriteActivity's
 * fields and routes taps on the back image to onViewClicked(). unbind() clears the fields and the
 * listener, then drops the target, and throws IllegalStateException if called again.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyFavoriteActivity_ViewBinding<T extends MyFavoriteActivity> implements Unbinder {
  protected T target;

  private View view2131297754;

  @UiThread
  public MyFavoriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image is both a field of the activity and a click source. It is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    // Kept privately only so unbind() can remove the listener.
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.xrecyclerMyFavorite = Utils.findRequiredViewAsType(source, R.id.xrecycler_my_favorite, "field 'xrecyclerMyFavorite'", XRecyclerView.class);
    // The title, list and container are only looked up and cast, so they carry no listener.
    target.activityListVideo = Utils.findRequiredViewAsType(source, R.id.activity_list_video, "field 'activityListVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;
    target.xrecyclerMyFavorite = null;
    target.activityListVideo = null;

    // Detaching the listener releases the target it captured, so the back image no longer keeps
    // the activity reachable.
    view2131297754.setOnClickListener(null);
    view2131297754 = null;

    this.target = null;
  }
}
