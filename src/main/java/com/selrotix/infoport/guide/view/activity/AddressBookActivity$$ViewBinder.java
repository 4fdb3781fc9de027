/*
 * Looks up nine views of an AddressBookActivity by resource id and stores them in its fields, then
 * clears those fields again on unbind. bind first lets the ToolBarActivity binder fill its own
 * fields and return the unbinder. The parent creates that unbinder through the createUnbinder
 * override here, so it is this class's InnerUnbinder and the cast holds. InnerUnbinder.unbind runs
 * the parent's unbind before nulling the fields set in this class.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;

public class AddressBookActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.AddressBookActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent bind obtaining its unbinder from createUnbinder below; any
    // other unbinder class would not fit InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description when the id is not found in source,
    // so every id listed must be in the inflated layout; castView then converts the view to the
    // field's declared type.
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
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    view = finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'");
    view = finder.findRequiredView(source, R.id.main_flll, "field 'mainFlll'");
    target.mainFlll = finder.castView(view, R.id.main_flll, "field 'mainFlll'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.AddressBookActivity> extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // After the parent clears its own fields, these references are dropped as well, so the
      // target must not use these views once unbound.
      target.listview = null;
      target.sidebar = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
      target.mainFll = null;
      target.empty = null;
      target.tvStickyHeaderView = null;
      target.rvStickyExample = null;
      target.mainFlll = null;
    }
  }
}
