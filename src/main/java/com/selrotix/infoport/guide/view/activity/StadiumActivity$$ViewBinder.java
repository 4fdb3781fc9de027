/*
 * Copies six views of the venue screen, found by id, into the activity's fields after the
 * superclass bind has run. The nested unbinder nulls the same fields after the superclass unbind.
 * createUnbinder supplies that unbinder type, which bind casts the superclass result to.
 */
package com.selrotix.infoport.guide.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;
import com.selrotix.infoport.sidebar.SideBar;

public class StadiumActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.StadiumActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // This cast depends on the superclass bind making its unbinder through createUnbinder, which
    // is overridden below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // A missing id or a view of the wrong type stops binding with the quoted field name in the
    // message. For example, R.id.sidebar must be a SideBar and R.id.main_fll a RelativeLayout.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sidebar, "field 'sidebar'");
    target.sidebar = finder.castView(view, R.id.sidebar, "field 'sidebar'");
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'searchRecycler'");
    target.searchRecycler = finder.castView(view, R.id.search_recycler, "field 'searchRecycler'");
    view = finder.findRequiredView(source, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    target.searchRecyclerLv = finder.castView(view, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    view = finder.findRequiredView(source, R.id.main_fll, "field 'mainFll'");
    target.mainFll = finder.castView(view, R.id.main_fll, "field 'mainFll'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");

    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.StadiumActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // Clearing the fields leaves the activity holding none of these views after unbind.
      target.listview = null;
      target.sidebar = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
      target.mainFll = null;
      target.empty = null;
    }
  }
}
