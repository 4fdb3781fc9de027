/*
 * Connects MedalDetailActivity's views to its fields and click handlers, and later disconnects
 * them. bind first lets the parent binder do its own binding. It then looks up each required view
 * by ID in source and casts it into the matching field on target. For the four clickable rows it
 * also attaches a debounced listener that forwards to target.onClick. The returned unbinder keeps
 * those four clickable views, so unbind can remove their listeners after the parent unbind has
 * run.
 */
package com.selrotix.infoport.home.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class MedalDetailActivity$$ViewBinder<T extends MedalDetailActivity>
    extends ToolBarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on super.bind returning the object built by createUnbinder below; any other
    // unbinder type would throw ClassCastException here.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

    // One local is reused for every lookup, because each view is needed only until it is cast into
    // a field or stored in the unbinder.
    View view;
    // findRequiredView fails with an exception when the ID is missing from source; the quoted text
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.gold_num, "field 'goldNum'");
    target.goldNum = finder.castView(view, R.id.gold_num, "field 'goldNum'");
    view = finder.findRequiredView(source, R.id.gold_unfold, "field 'goldUnfold'");
    target.goldUnfold = finder.castView(view, R.id.gold_unfold, "field 'goldUnfold'");
    view = finder.findRequiredView(source, R.id.gold_recycler, "field 'goldRecycler'");
    target.goldRecycler = finder.castView(view, R.id.gold_recycler, "field 'goldRecycler'");
    view = finder.findRequiredView(source, R.id.silver_num, "field 'silverNum'");
    target.silverNum = finder.castView(view, R.id.silver_num, "field 'silverNum'");
    view = finder.findRequiredView(source, R.id.silver_unfold, "field 'silverUnfold'");
    target.silverUnfold = finder.castView(view, R.id.silver_unfold, "field 'silverUnfold'");
    view = finder.findRequiredView(source, R.id.silver_recycler, "field 'silverRecycler'");
    target.silverRecycler = finder.castView(view, R.id.silver_recycler, "field 'silverRecycler'");
    view = finder.findRequiredView(source, R.id.copper_num, "field 'copperNum'");
    target.copperNum = finder.castView(view, R.id.copper_num, "field 'copperNum'");
    view = finder.findRequiredView(source, R.id.copper_unfold, "field 'copperUnfold'");
    target.copperUnfold = finder.castView(view, R.id.copper_unfold, "field 'copperUnfold'");
    view = finder.findRequiredView(source, R.id.copper_recycler, "field 'copperRecycler'");
    target.copperRecycler = finder.castView(view, R.id.copper_recycler, "field 'copperRecycler'");
    // This row is both a field and a click source, so the raw view is also stored in the unbinder
    // for listener removal in unbind.
    view = finder.findRequiredView(source, R.id.gold_lv, "field 'goldLv' and method 'onClick'");
    target.goldLv = finder.castView(view, R.id.gold_lv, "field 'goldLv'");
    unbinder.goldLvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted back, so a fast double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.silver_lv, "field 'silverLv' and method 'onClick'");
    target.silverLv = finder.castView(view, R.id.silver_lv, "field 'silverLv'");
    unbinder.silverLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.copper_lv, "field 'copperLv' and method 'onClick'");
    target.copperLv = finder.castView(view, R.id.copper_lv, "field 'copperLv'");
    unbinder.copperLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'searchRecycler'");
    target.searchRecycler = finder.castView(view, R.id.search_recycler, "field 'searchRecycler'");
    view = finder.findRequiredView(source, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    target.searchRecyclerLv = finder.castView(view, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    // Cancel follows the same pattern as the three medal rows: field, stored view and forwarded
    // click.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The caller must keep this and call unbind; until then every field above points at a live
    // view.
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Overriding this is what makes the parent's unbinder carry the four view slots declared
    // below.
    return new InnerUnbinder<>(target);
  }

  /**
   * The clickable views are kept here as well as in target's fields, because unbind still needs
   * them to clear listeners.
   */
  protected static class InnerUnbinder<T extends MedalDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View goldLvView;
    View silverLvView;
    View copperLvView;
    View cancelView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Parent references are released first, then this class's fields.
      super.unbind(target);

      target.searchText = null;
      target.goldNum = null;
      target.goldUnfold = null;
      target.goldRecycler = null;
      target.silverNum = null;
      target.silverUnfold = null;
      target.silverRecycler = null;
      target.copperNum = null;
      target.copperUnfold = null;
      target.copperRecycler = null;
      // The listener is cleared before the field is nulled, so the view no longer holds a listener
      // that points back at target.
      goldLvView.setOnClickListener(null);
      target.goldLv = null;
      silverLvView.setOnClickListener(null);
      target.silverLv = null;
      copperLvView.setOnClickListener(null);
      target.copperLv = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
      cancelView.setOnClickListener(null);
      target.cancel = null;
    }
  }
}
