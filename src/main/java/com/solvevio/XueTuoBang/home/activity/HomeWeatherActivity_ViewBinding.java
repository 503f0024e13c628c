/*
 * Binds the title widgets, the weather list and the add icon of HomeWeatherActivity, and wires the
 * back icon to onViewClicked. The constructor resolves every view by id and throws if one is
 * missing or of the wrong class. unbind clears the fields, detaches the back icon's listener and
 * drops the target; after that, a second unbind throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.home.activity;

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

public class HomeWeatherActivity_ViewBinding<T extends HomeWeatherActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove its click listener; the activity has no field for
   * this view.
   */
  private View view2131297754;

  @UiThread
  public HomeWeatherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.xrecyclerWeatherList = Utils.findRequiredViewAsType(source, R.id.xrecycler_weather_list, "field 'xrecyclerWeatherList'", XRecyclerView.class);
    target.mHomeWeatherAdd = Utils.findRequiredViewAsType(source, R.id.home_weather_add, "field 'mHomeWeatherAdd'", ImageView.class);
    view2131297754 = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view2131297754.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLine = null;
    target.titleNameTv = null;
    target.llBaseTitle = null;
    target.xrecyclerWeatherList = null;
    target.mHomeWeatherAdd = null;

    view2131297754.setOnClickListener(null);
    view2131297754 = null;

    this.target = null;
  }
}
