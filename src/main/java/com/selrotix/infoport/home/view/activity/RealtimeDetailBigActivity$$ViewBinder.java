/*
 * Binds RealtimeDetailBigActivity's five view fields, including its own back button and title,
 * from a source and returns an unbinder that nulls them. Unlike the other detail binder it has no
 * parent step, so the unbinder holds the target itself.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class RealtimeDetailBigActivity$$ViewBinder<T extends RealtimeDetailBigActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view = finder.findRequiredView(source, R.id.realtime_recycle, "field 'realtimeRecycle'");
    target.realtimeRecycle = finder.castView(view, R.id.realtime_recycle, "field 'realtimeRecycle'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The id bounds goes to the field boundss; the quoted description used in the error message
    // names the field.
    view = finder.findRequiredView(source, R.id.bounds, "field 'boundss'");
    target.boundss = finder.castView(view, R.id.bounds, "field 'boundss'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RealtimeDetailBigActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final and one-shot: a second call finds target null and throws, and clearing target
     * afterwards drops the reference to the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook, so a subclass can null its own fields after calling this one.
     */
    protected void unbind(T target) {
      target.toolbarBack = null;
      target.realtimeRecycle = null;
      target.address = null;
      target.boundss = null;
      target.toolbarTitle = null;
    }
  }
}
