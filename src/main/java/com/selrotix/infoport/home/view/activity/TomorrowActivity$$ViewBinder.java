/*
 * Fills TomorrowActivity's recycler and empty-image fields from its layout after the parent binder
 * has filled the toolbar views, and clears both fields again on unbind. The parent's bind gets its
 * unbinder through createUnbinder, so the override here makes that object an InnerUnbinder, which
 * also nulls these two fields.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

/**
 * Binds the recycler view and the empty-state image of the tomorrow screen on top of the toolbar
 * views.
 */
public class TomorrowActivity$$ViewBinder<T extends TomorrowActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // This cast holds because createUnbinder below always returns an InnerUnbinder.
    TomorrowActivity$$ViewBinder.InnerUnbinder unbinder = (TomorrowActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails, naming the quoted field, if the layout lacks this id, so the layout
    // and the field must stay in step.
    view = finder.findRequiredView(source, R.id.realtime_recycle, "field 'realtimeRecycle'");
    target.realtimeRecycle = finder.castView(view, R.id.realtime_recycle, "field 'realtimeRecycle'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    return unbinder;
  }

  @Override protected TomorrowActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TomorrowActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TomorrowActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent clears the toolbar fields first, and then the two fields bound here are
      // released.
      super.unbind(target);

      target.realtimeRecycle = null;

      target.empty = null;
    }
  }
}
