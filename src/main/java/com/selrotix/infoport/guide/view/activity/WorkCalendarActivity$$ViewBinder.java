/*
 * Binds the work calendar screen's list, sticky header, content frame and empty-state image to
 * their fields, after the parent binder has bound the toolbar. Its unbinder clears the parent's
 * fields first and then these four.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class WorkCalendarActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.WorkCalendarActivity>
        extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
  /**
   * All four views are required, so a missing id or a view of the wrong type fails here, naming
   * the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'");
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    view = finder.findRequiredView(source, R.id.main_fl, "field 'mainFl'");
    target.mainFl = finder.castView(view, R.id.main_fl, "field 'mainFl'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.WorkCalendarActivity>
          extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(final T target) {
      // Runs after the parent's unbind. Nulling these four fields releases the activity's
      // references to the views.
      super.unbind(target);

      target.rvStickyExample = null;
      target.tvStickyHeaderView = null;
      target.mainFl = null;
      target.empty = null;
    }
  }
}
