/*
 * Copies views found by id in the activity's layout into four of its fields, and clears those
 * fields again on unbind. bind runs the superclass bind first and returns the unbinder it got from
 * it. The nested unbinder nulls these fields only after the superclass unbind has cleared its own,
 * so binding and unbinding mirror each other.
 */
package com.selrotix.infoport.guide.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class OfficialInfoActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.OfficialInfoActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the superclass bind builds its unbinder through createUnbinder, which
    // is overridden below to return this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Each required lookup fails with the quoted field name if the id is absent, and castView
    // fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'");
    view = finder.findRequiredView(source, R.id.tv_official_header_view, "field 'tvOfficialHeaderView'");
    target.tvOfficialHeaderView = finder.castView(view, R.id.tv_official_header_view, "field 'tvOfficialHeaderView'");
    view = finder.findRequiredView(source, R.id.main_fl, "field 'mainFl'");
    target.mainFl = finder.castView(view, R.id.main_fl, "field 'mainFl'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");

    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.OfficialInfoActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // After this the activity holds no references to these four views.
      target.rvStickyExample = null;
      target.tvOfficialHeaderView = null;
      target.mainFl = null;
      target.empty = null;
    }
  }
}
