/*
 * Wires RealtimeDetailActivity's five view fields to views found in the given source, after the
 * toolbar parent's binder has bound its own fields, and clears them again on unbind. Both bind and
 * unbind run the parent step first, so inherited fields are set and cleared together with these.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class RealtimeDetailActivity$$ViewBinder<T extends RealtimeDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent's bind returning the unbinder made by the overridden
    // createUnbinder below, which gives back this subclass type.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, and
    // castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.realtime_recycle, "field 'realtimeRecycle'");
    target.realtimeRecycle = finder.castView(view, R.id.realtime_recycle, "field 'realtimeRecycle'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'title_text'");
    target.title_text = finder.castView(view, R.id.title_text, "field 'title_text'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.magnify, "field 'magnify'");
    target.magnify = finder.castView(view, R.id.magnify, "field 'magnify'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RealtimeDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Nulls the parent's fields first, then these five, so the activity keeps no view references
     * after unbinding.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.realtimeRecycle = null;
      target.time = null;
      target.title_text = null;
      target.state = null;
      target.magnify = null;
    }
  }
}
