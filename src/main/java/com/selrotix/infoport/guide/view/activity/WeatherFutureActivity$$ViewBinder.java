/*
 * Binds the weather forecast screen's thirteen view fields to their views and later clears them.
 * bind first lets the parent binder bind the toolbar views and return the unbinder, then looks up
 * each view by id in the source and stores it in the matching field of the target activity. The
 * returned unbinder undoes this in the same layered way: the parent's fields are cleared first,
 * then these. The field names in the quoted strings only label error messages and must match the
 * target's fields.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class WeatherFutureActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.WeatherFutureActivity>
        extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids, or with a view of the wrong
   * type, fails here, naming the field in the error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent is bound first so its fields are set before these. The cast works only if the
    // parent builds its unbinder through createUnbinder, which this class overrides.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView locates the view under the id in the source. castView then converts it to
    // the declared field type, so an ImageView field needs an ImageView in the layout.
    view = finder.findRequiredView(source, R.id.weather_img, "field 'weatherImg'");
    target.weatherImg = finder.castView(view, R.id.weather_img, "field 'weatherImg'");
    view = finder.findRequiredView(source, R.id.weather_tmp, "field 'weatherTmp'");
    target.weatherTmp = finder.castView(view, R.id.weather_tmp, "field 'weatherTmp'");
    view = finder.findRequiredView(source, R.id.weather_lv, "field 'weatherLv'");
    target.weatherLv = finder.castView(view, R.id.weather_lv, "field 'weatherLv'");
    view = finder.findRequiredView(source, R.id.weather_cond, "field 'weatherCond'");
    target.weatherCond = finder.castView(view, R.id.weather_cond, "field 'weatherCond'");
    view = finder.findRequiredView(source, R.id.weather_date, "field 'weatherDate'");
    target.weatherDate = finder.castView(view, R.id.weather_date, "field 'weatherDate'");
    view = finder.findRequiredView(source, R.id.tomorrow_title, "field 'tomorrowTitle'");
    target.tomorrowTitle = finder.castView(view, R.id.tomorrow_title, "field 'tomorrowTitle'");
    view = finder.findRequiredView(source, R.id.tomorrow_weather_cond, "field 'tomorrowWeatherCond'");
    target.tomorrowWeatherCond = finder.castView(view, R.id.tomorrow_weather_cond, "field 'tomorrowWeatherCond'");
    view = finder.findRequiredView(source, R.id.tomorrow_weather_tmp, "field 'tomorrowWeatherTmp'");
    target.tomorrowWeatherTmp = finder.castView(view, R.id.tomorrow_weather_tmp, "field 'tomorrowWeatherTmp'");
    view = finder.findRequiredView(source, R.id.tomorrow_weather_img, "field 'tomorrowWeatherImg'");
    target.tomorrowWeatherImg = finder.castView(view, R.id.tomorrow_weather_img, "field 'tomorrowWeatherImg'");
    view = finder.findRequiredView(source, R.id.next_title, "field 'nextTitle'");
    target.nextTitle = finder.castView(view, R.id.next_title, "field 'nextTitle'");
    view = finder.findRequiredView(source, R.id.next_weather_cond, "field 'nextWeatherCond'");
    target.nextWeatherCond = finder.castView(view, R.id.next_weather_cond, "field 'nextWeatherCond'");
    view = finder.findRequiredView(source, R.id.next_weather_tmp, "field 'nextWeatherTmp'");
    target.nextWeatherTmp = finder.castView(view, R.id.next_weather_tmp, "field 'nextWeatherTmp'");
    view = finder.findRequiredView(source, R.id.next_weather_img, "field 'nextWeatherImg'");
    target.nextWeatherImg = finder.castView(view, R.id.next_weather_img, "field 'nextWeatherImg'");

    return unbinder;
  }

  /**
   * Returns this class's unbinder so that unbinding also clears this activity's own fields, not
   * just the parent's.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.WeatherFutureActivity>
          extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(final T target) {
      // The parent clears its fields first. Then every field set in bind is set to null, so the
      // activity stops holding its views once unbound.
      super.unbind(target);

      target.weatherImg = null;
      target.weatherTmp = null;
      target.weatherLv = null;
      target.weatherCond = null;
      target.weatherDate = null;
      target.tomorrowTitle = null;
      target.tomorrowWeatherCond = null;
      target.tomorrowWeatherTmp = null;
      target.tomorrowWeatherImg = null;
      target.nextTitle = null;
      target.nextWeatherCond = null;
      target.nextWeatherTmp = null;
      target.nextWeatherImg = null;
    }
  }
}
