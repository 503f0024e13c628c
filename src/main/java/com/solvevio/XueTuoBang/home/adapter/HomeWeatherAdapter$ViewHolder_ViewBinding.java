/*
 * Fills the seven view fields of a weather row holder by id and clears them again. The constructor
 * stores each found view straight into the holder, so its fields can be used as soon as the
 * constructor returns. unbind nulls the same fields and drops the target, and it may be called
 * only once per binding.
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

public class HomeWeatherAdapter$ViewHolder_ViewBinding<T extends HomeWeatherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeWeatherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing from the row
    // or its view has another type, rather than leaving a null field.
    target.tvWeatherTitle = Utils.findRequiredViewAsType(source, R.id.tv_weather_title, "field 'tvWeatherTitle'", TextView.class);
    target.tvWeatherDegree = Utils.findRequiredViewAsType(source, R.id.tv_weather_degree, "field 'tvWeatherDegree'", TextView.class);
    target.tvWeatherWind = Utils.findRequiredViewAsType(source, R.id.tv_weather_wind, "field 'tvWeatherWind'", TextView.class);
    target.tvWeatherBreeze = Utils.findRequiredViewAsType(source, R.id.tv_weather_breeze, "field 'tvWeatherBreeze'", TextView.class);
    target.imWeatherRainIcon = Utils.findRequiredViewAsType(source, R.id.im_weather_rain_icon, "field 'imWeatherRainIcon'", ImageView.class);
    target.tvWeatherRain = Utils.findRequiredViewAsType(source, R.id.tv_weather_rain, "field 'tvWeatherRain'", TextView.class);
    target.llWeatherItem = Utils.findRequiredViewAsType(source, R.id.ll_weather_item, "field 'llWeatherItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWeatherTitle = null;
    target.tvWeatherDegree = null;
    target.tvWeatherWind = null;
    target.tvWeatherBreeze = null;
    target.imWeatherRainIcon = null;
    target.tvWeatherRain = null;
    target.llWeatherItem = null;

    // Clearing the target is what marks this binding as spent for the check above.
    this.target = null;
  }
}
