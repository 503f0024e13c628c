/*
 * Attaches SportsHomeActivity's eleven view fields from the source view and routes debounced
 * back-image clicks to onBack. The back image is the only view given a listener here; the
 * activity's other click handlers are set in its own initData, and unbind leaves them in place.
 * unbind nulls all eleven fields, removes the one listener and clears target, after which a
 * further call throws.
 */
package com.solvevio.XueTuoBang.sports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solvevio.XueTuoBang.R;

public class SportsHomeActivity_ViewBinding<T extends SportsHomeActivity> implements Unbinder {
  protected T target;

  /**
   * The only view this binding keeps apart from the target's fields; unbind needs it to remove the
   * back image's listener.
   */
  private View view2131296401;

  @UiThread
  public SportsHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.app_back_img, "field 'appBackImg' and method 'onBack'");
    target.appBackImg = Utils.castView(view, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
    // Every lookup is required: a layout that lacks any of these ids, or has one of another type,
    // makes binding throw with the quoted field name in the message.
    target.appRightIcon = Utils.findRequiredViewAsType(source, R.id.app_right_icon, "field 'appRightIcon'", TextView.class);
    target.ivSportBanner = Utils.findRequiredViewAsType(source, R.id.iv_sport_banner, "field 'ivSportBanner'", ImageView.class);
    target.rvSportHomeList = Utils.findRequiredViewAsType(source, R.id.rv_sport_home_list, "field 'rvSportHomeList'", RecyclerView.class);
    target.llSportHot = Utils.findRequiredViewAsType(source, R.id.ll_sport_hot, "field 'llSportHot'", LinearLayout.class);
    // The tv_ ids are still cast to ImageView, matching the declared field types in
    // SportsHomeActivity; a TextView in the layout here would fail the cast.
    target.tvSportClassOne = Utils.findRequiredViewAsType(source, R.id.tv_sport_class_one, "field 'tvSportClassOne'", ImageView.class);
    target.tvSportClassTwo = Utils.findRequiredViewAsType(source, R.id.tv_sport_class_two, "field 'tvSportClassTwo'", ImageView.class);
    target.ivSportListItem = Utils.findRequiredViewAsType(source, R.id.iv_sport_list_item, "field 'ivSportListItem'", ImageView.class);
    // Must resolve to a JzvdStd so that initData can call setUp and reach thumbImageView on it.
    target.sportHomeJz = Utils.findRequiredViewAsType(source, R.id.sport_home_jz, "field 'sportHomeJz'", JzvdStd.class);
    target.ivSportListItemOne = Utils.findRequiredViewAsType(source, R.id.iv_sport_list_item_one, "field 'ivSportListItemOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity holds no views; any later use of these fields, such as a listener
    // in initData touching them, would throw NullPointerException.
    target.appBackImg = null;
    target.appTitleName = null;
    target.appRightIcon = null;
    target.ivSportBanner = null;
    target.rvSportHomeList = null;
    target.llSportHot = null;
    target.tvSportClassOne = null;
    target.tvSportClassTwo = null;
    target.ivSportListItem = null;
    target.sportHomeJz = null;
    target.ivSportListItemOne = null;

    // Only the back image's listener is removed here; the grid, hot row and tile listeners stay on
    // their views.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;

    this.target = null;
  }
}
