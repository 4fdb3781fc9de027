/*
 * Binds eight judge-detail views onto a JudgeBookDetailActivity and clears them again on unbind,
 * on top of what the toolbar base binder does. bind lets the superclass bind its own views first.
 * It then looks up each id with findRequiredView, which fails with the quoted field description if
 * the layout lacks that view, and casts the view to the field's declared type. The returned
 * unbinder is cast to this class's InnerUnbinder, which the createUnbinder override below
 * supplies; its unbind clears the base fields and then these eight.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class JudgeBookDetailActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The superclass binds the toolbar views and produces the unbinder; this method only adds the
    // detail fields on top.
    com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity$$ViewBinder.InnerUnbinder unbinder = (com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.duty, "field 'duty'");
    target.duty = finder.castView(view, R.id.duty, "field 'duty'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.duty_two, "field 'dutyTwo'");
    target.dutyTwo = finder.castView(view, R.id.duty_two, "field 'dutyTwo'");
    view = finder.findRequiredView(source, R.id.grade, "field 'grade'");
    target.grade = finder.castView(view, R.id.grade, "field 'grade'");
    view = finder.findRequiredView(source, R.id.qyhJob, "field 'qyhJob'");
    target.qyhJob = finder.castView(view, R.id.qyhJob, "field 'qyhJob'");
    return unbinder;
  }

  /**
   * Overridden so the unbinder built for this target is the subclass that also clears the detail
   * fields, not just the base ones.
   */
  @Override
  protected com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.JudgeBookDetailActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then this screen's own.
      super.unbind(target);

      // Setting each field to null drops the activity's references to its views, so any later use
      // of a field meets null instead of a view from a finished layout.
      target.img = null;
      target.name = null;
      target.duty = null;
      target.phone = null;
      target.address = null;
      target.dutyTwo = null;
      target.grade = null;
      target.qyhJob = null;
    }
  }
}
