/*
 * Butter Knife binder for the news list screen: after the parent binder's fields it finds the
 * pullable list view and the pull-to-refresh layout by id and stores them in the activity, and its
 * unbinder clears both after clearing the parent's.
 */
package com.selrotix.infoport.home.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;
import com.selrotix.infoport.pull.PullToRefreshLayout;
import com.selrotix.infoport.pull.PullableListView;

public class NewsMoreActivity$$ViewBinder<T extends NewsMoreActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if super.bind returns the unbinder from createUnbinder, which this class
    // overrides to build its own InnerUnbinder.
    NewsMoreActivity$$ViewBinder.InnerUnbinder unbinder = (NewsMoreActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    // A missing id or a view of the wrong type makes findRequiredView or castView fail with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    return unbinder;
  }

  @Override protected NewsMoreActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NewsMoreActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsMoreActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.listview = null;

      target.refreshView = null;
    }
  }
}
