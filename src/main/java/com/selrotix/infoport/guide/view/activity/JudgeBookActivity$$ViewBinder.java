/*
 * Binds the referee address book's eight views and the cancel button's click handler, then undoes
 * both. bind runs the toolbar parent's binding first, then finds and casts each required id. For
 * the cancel view it also stores the view in the unbinder and attaches a debouncing listener that
 * forwards clicks to the activity's onClick. unbind removes that listener before nulling the
 * fields.
 */
package com.selrotix.infoport.guide.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class JudgeBookActivity$$ViewBinder<T extends JudgeBookActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.rv_sticky_example, "field 'rvStickyExample'");
    target.rvStickyExample = finder.castView(view, R.id.rv_sticky_example, "field 'rvStickyExample'");
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    // The description names both the field and the method, so a missing cancel id reports that the
    // click binding could not be made either.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Keeping the view in the unbinder lets unbind remove the listener without relying on
    // target.cancel, which is nulled in the same pass.
    unbinder.cancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession. Each
    // accepted click goes to doClick, which passes the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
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

  protected static class InnerUnbinder<T extends JudgeBookActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View cancelView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      target.searchText = null;
      target.rvStickyExample = null;
      target.tvStickyHeaderView = null;
      // Clearing the listener drops the anonymous listener, which holds the activity through the
      // final target parameter.
      cancelView.setOnClickListener(null);
      target.cancel = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
      target.mainFll = null;
      target.empty = null;
    }
  }
}
