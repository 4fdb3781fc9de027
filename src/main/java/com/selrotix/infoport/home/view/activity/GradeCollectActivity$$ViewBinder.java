/*
 * Looks up the seven views that GradeCollectActivity declares with @BindView in the given source,
 * assigns them to its fields, and sets them back to null on unbind. Binding and unbinding both
 * call the ToolBarActivity binder first, so the toolbar views inherited from the base are handled
 * before these. A missing id or a wrong view type makes Finder throw, quoting the field
 * description, so the layout must contain every id listed here.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class GradeCollectActivity$$ViewBinder<T extends GradeCollectActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast depends on the base bind returning the unbinder built by the createUnbinder
    // override below, which produces this class's own InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'searchRecycler'");
    target.searchRecycler = finder.castView(view, R.id.search_recycler, "field 'searchRecycler'");
    view = finder.findRequiredView(source, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    target.searchRecyclerLv = finder.castView(view, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.main_fll, "field 'mainFll'");
    target.mainFll = finder.castView(view, R.id.main_fll, "field 'mainFll'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GradeCollectActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The base unbinder releases the toolbar fields first, then this method nulls the fields this
     * binder set, so the activity keeps no stale view references.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.rvStickyExample = null;
      target.searchText = null;
      target.tvStickyHeaderView = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
      target.empty = null;
      target.mainFll = null;
    }
  }
}
