/*
 * Binds the city picker's list, its letter sidebar and the search result panel onto a
 * LocationActivity, after the toolbar base binder has bound its own views. Each view is found with
 * findRequiredView, which fails with the quoted field description if the id is missing, and is
 * cast to its field type. The InnerUnbinder supplied through createUnbinder calls the base unbind
 * and then nulls these four fields.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class LocationActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.LocationActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.selrotix.infoport.guide.view.activity.LocationActivity$$ViewBinder.InnerUnbinder unbinder = (com.selrotix.infoport.guide.view.activity.LocationActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'");
    target.sidebar = finder.castView(view, R.id.sidebar, "field 'sidebar'");
    // The result RecyclerView and the layout around it are bound separately because the activity
    // shows and hides both together.
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'searchRecycler'");
    target.searchRecycler = finder.castView(view, R.id.search_recycler, "field 'searchRecycler'");
    view = finder.findRequiredView(source, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    target.searchRecyclerLv = finder.castView(view, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    return unbinder;
  }

  /**
   * Overridden so the unbinder built for this target also clears the four fields of this screen.
   */
  @Override
  protected com.selrotix.infoport.guide.view.activity.LocationActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new com.selrotix.infoport.guide.view.activity.LocationActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.LocationActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then this screen's own.
      super.unbind(target);

      target.listview = null;
      target.sidebar = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
    }
  }
}
