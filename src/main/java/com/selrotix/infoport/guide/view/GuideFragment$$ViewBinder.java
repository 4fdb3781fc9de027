/*
 * Connects GuideFragment's layout views and click handling, and later disconnects them. bind first
 * lets the ToolBarFragment binder do its part. It then looks up each required view by id, casts it
 * into the fragment's field, and for the nine tappable rows also stores the view in the unbinder
 * and attaches a click listener that forwards to the fragment's single onClick.
 * InnerUnbinder.unbind reverses this: it runs the parent's cleanup, removes the listeners through
 * the stored views and nulls every bound field.
 */
package com.selrotix.infoport.guide.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class GuideFragment$$ViewBinder<T extends com.selrotix.infoport.guide.view.GuideFragment> extends com.selrotix.infoport.base.ToolBarFragment$$ViewBinder<T> {
  /**
   * Binds the inherited views first, then this fragment's views, in a fixed order, and returns the
   * same unbinder object that super.bind produced.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if super.bind returns the object built by createUnbinder below, since
    // that is the InnerUnbinder subclass that has the view slots.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails at bind time if the id is absent from source, and the quoted
    // description names the field in that failure; castView uses the same text if the view's type
    // does not match the field.
    view = finder.findRequiredView(source, R.id.weather_img, "field 'weatherImg'");
    target.weatherImg = finder.castView(view, R.id.weather_img, "field 'weatherImg'");
    view = finder.findRequiredView(source, R.id.weather_tmp, "field 'weatherTmp'");
    target.weatherTmp = finder.castView(view, R.id.weather_tmp, "field 'weatherTmp'");
    view = finder.findRequiredView(source, R.id.weather_cond, "field 'weatherCond'");
    target.weatherCond = finder.castView(view, R.id.weather_cond, "field 'weatherCond'");
    view = finder.findRequiredView(source, R.id.weather_date, "field 'weatherDate'");
    target.weatherDate = finder.castView(view, R.id.weather_date, "field 'weatherDate'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The description names both the field and the onClick method because this view is used for
    // both.
    view = finder.findRequiredView(source, R.id.address_lv, "field 'addressLv' and method 'onClick'");
    target.addressLv = finder.castView(view, R.id.address_lv, "field 'addressLv'");
    // The view is also kept in the unbinder because unbind nulls target.addressLv and still needs
    // a reference to remove the listener.
    unbinder.addressLvView = view;
    // The listener uses ButterKnife's debouncing base class, so a quick burst of taps is meant to
    // reach onClick once. All nine listeners call the same target.onClick, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.official_info_lv, "field 'officialInfoLv' and method 'onClick'");
    target.officialInfoLv = finder.castView(view, R.id.official_info_lv, "field 'officialInfoLv'");
    unbinder.officialInfoLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.working_calendar_lv, "field 'workingCalendarLv' and method 'onClick'");
    target.workingCalendarLv = finder.castView(view, R.id.working_calendar_lv, "field 'workingCalendarLv'");
    unbinder.workingCalendarLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_book_lv, "field 'addressBookLv' and method 'onClick'");
    target.addressBookLv = finder.castView(view, R.id.address_book_lv, "field 'addressBookLv'");
    unbinder.addressBookLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.judge_lv, "field 'judgeLv' and method 'onClick'");
    target.judgeLv = finder.castView(view, R.id.judge_lv, "field 'judgeLv'");
    unbinder.judgeLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.media_lv, "field 'mediaLv' and method 'onClick'");
    target.mediaLv = finder.castView(view, R.id.media_lv, "field 'mediaLv'");
    unbinder.mediaLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stadium_lv, "field 'stadiumLv' and method 'onClick'");
    target.stadiumLv = finder.castView(view, R.id.stadium_lv, "field 'stadiumLv'");
    unbinder.stadiumLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tianjin_traffic_lv, "field 'tianjinTrafficLv' and method 'onClick'");
    target.tianjinTrafficLv = finder.castView(view, R.id.tianjin_traffic_lv, "field 'tianjinTrafficLv'");
    unbinder.tianjinTrafficLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weather_lv, "field 'weatherLv' and method 'onClick'");
    target.weatherLv = finder.castView(view, R.id.weather_lv, "field 'weatherLv'");
    unbinder.weatherLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and must call unbind to release the views and listeners bound
    // above.
    return unbinder;
  }

  /**
   * Supplies the subclass with view slots so the cast in bind succeeds when the parent builds the
   * unbinder through this method.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Extends the parent unbinder with one saved View for each row that got a click listener. The
   * five display-only views need no slot because nothing has to be removed from them.
   */
  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.GuideFragment> extends com.selrotix.infoport.base.ToolBarFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each slot is set in bind and read in unbind; an unbind without a prior bind would
     * dereference null here.
     */
    View addressLvView;

    View officialInfoLvView;

    View workingCalendarLvView;

    View addressBookLvView;

    View judgeLvView;

    View mediaLvView;

    View stadiumLvView;

    View tianjinTrafficLvView;

    View weatherLvView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's cleanup runs first, then this class's fields are cleared.
      super.unbind(target);
      target.weatherImg = null;
      target.weatherTmp = null;
      target.weatherCond = null;
      target.weatherDate = null;
      target.address = null;
      // The listener is removed through the saved view, not target.addressLv, before that field is
      // nulled; each listener holds the fragment, so removing it drops that link.
      addressLvView.setOnClickListener(null);
      target.addressLv = null;
      officialInfoLvView.setOnClickListener(null);
      target.officialInfoLv = null;
      workingCalendarLvView.setOnClickListener(null);
      target.workingCalendarLv = null;
      addressBookLvView.setOnClickListener(null);
      target.addressBookLv = null;
      judgeLvView.setOnClickListener(null);
      target.judgeLv = null;
      mediaLvView.setOnClickListener(null);
      target.mediaLv = null;
      stadiumLvView.setOnClickListener(null);
      target.stadiumLv = null;
      tianjinTrafficLvView.setOnClickListener(null);
      target.tianjinTrafficLv = null;
      weatherLvView.setOnClickListener(null);
      target.weatherLv = null;
    }
  }
}
