/*
 * Binds the views of a StadiumDetailActivity into its annotated fields and clears them again, on
 * top of the toolbar binder it extends. The bind method lets the superclass bind the toolbar views
 * and create the unbinder first. It then looks up each of four ids in the source and casts the
 * found view to the field's type. The unbind method clears the parent's fields first and then
 * these four, so the activity holds none of its views after unbinding.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class StadiumDetailActivity$$ViewBinder<T extends StadiumDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @java.lang.Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because the superclass gets its unbinder from createUnbinder, which this
    // class overrides to return its own InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // The lookup fails, naming the field, if the id is absent from the source, so every one of
    // these four ids must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.infromation, "field 'infromation'");
    target.infromation = finder.castView(view, R.id.infromation, "field 'infromation'");
    view = (View) finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    view = (View) finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    return unbinder;
  }

  @Override
  protected StadiumDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.StadiumDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      // Runs after the parent's unbind, so toolbar fields and these fields all end up null.
      target.infromation = null;
      target.sv = null;
      target.titleTxt = null;
      target.time = null;
    }
  }
}
