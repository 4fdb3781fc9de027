/*
 * Binds the work-calendar detail screen's seven views by resource id onto the activity's fields,
 * and clears them again on unbind. Both bind and InnerUnbinder.unbind call their base versions
 * first, so the toolbar fields are handled before this class's fields.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class WorkCalendarDetailActivity$$ViewBinder<T extends WorkCalendarDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The base bind's result is cast to this class's InnerUnbinder, which the createUnbinder
    // override below supplies. That same object is returned, so a single unbind call clears both
    // levels.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // Finder.findRequiredView fails with a message naming the field when the id is missing from
    // the layout. castView fails the same way when the view is not the declared widget type.
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.flight, "field 'flight'");
    target.flight = (TextView) finder.castView(view, R.id.flight, "field 'flight'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.leader, "field 'leader'");
    target.leader = (TextView) finder.castView(view, R.id.leader, "field 'leader'");
    view = (View) finder.findRequiredView(source, R.id.regimental, "field 'regimental'");
    target.regimental = (TextView) finder.castView(view, R.id.regimental, "field 'regimental'");
    view = (View) finder.findRequiredView(source, R.id.liaison, "field 'liaison'");
    target.liaison = (TextView) finder.castView(view, R.id.liaison, "field 'liaison'");
    view = (View) finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = (TextView) finder.castView(view, R.id.remark, "field 'remark'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WorkCalendarDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then all seven view fields are nulled, so the activity
      // keeps no view references after unbinding.
      super.unbind(target);
      target.img = null;
      target.flight = null;
      target.time = null;
      target.leader = null;
      target.regimental = null;
      target.liaison = null;
      target.remark = null;
    }
  }
}
