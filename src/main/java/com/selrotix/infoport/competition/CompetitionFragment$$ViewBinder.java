/*
 * Binds CompetitionFragment's view fields to the views found by id in the given source, and gives
 * the two tab layouts debounced click handlers that call the fragment's onClick. bind extends the
 * superclass binding and casts its result to InnerUnbinder. Each required view is then looked up
 * and cast in turn. The unbinder keeps the two clickable views, so that unbind can remove their
 * listeners before it nulls every field that bind set.
 */
package com.selrotix.infoport.competition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarFragment$$ViewBinder;

public class CompetitionFragment$$ViewBinder<T extends CompetitionFragment> extends ToolBarFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the superclass returns the object built by createUnbinder below; any
    // other Unbinder type throws ClassCastException here.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text only
    // names the field in that error, so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.one_txt, "field 'oneTxt'");
    target.oneTxt = finder.castView(view, R.id.one_txt, "field 'oneTxt'");
    view = finder.findRequiredView(source, R.id.one_line, "field 'oneLine'");
    target.oneLine = finder.castView(view, R.id.one_line, "field 'oneLine'");
    view = finder.findRequiredView(source, R.id.one_lv, "field 'oneLv' and method 'onClick'");
    target.oneLv = finder.castView(view, R.id.one_lv, "field 'oneLv'");
    // Kept on the unbinder so unbind can still reach the view and clear its listener after the
    // field on the target is nulled.
    unbinder.oneLvView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.two_txt, "field 'twoTxt'");
    target.twoTxt = finder.castView(view, R.id.two_txt, "field 'twoTxt'");
    view = finder.findRequiredView(source, R.id.two_line, "field 'twoLine'");
    target.twoLine = finder.castView(view, R.id.two_line, "field 'twoLine'");
    view = finder.findRequiredView(source, R.id.two_lv, "field 'twoLv' and method 'onClick'");
    target.twoLv = finder.castView(view, R.id.two_lv, "field 'twoLv'");
    unbinder.twoLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.competition_recycle, "field 'competitionRecycle'");
    target.competitionRecycle = finder.castView(view, R.id.competition_recycle, "field 'competitionRecycle'");
    view = finder.findRequiredView(source, R.id.agenda_recycle, "field 'agendaRecycle'");
    target.agendaRecycle = finder.castView(view, R.id.agenda_recycle, "field 'agendaRecycle'");
    view = finder.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    target.tvStickyHeaderView = finder.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'");
    view = finder.findRequiredView(source, R.id.agenda_fv, "field 'agendaFv'");
    target.agendaFv = finder.castView(view, R.id.agenda_fv, "field 'agendaFv'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    return unbinder;
  }

  /**
   * Supplies the subclass unbinder that carries the two clickable views.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Extends the toolbar fragment's unbinder so one unbind call releases both the inherited
   * bindings and the ones added in this class.
   */
  protected static class InnerUnbinder<T extends CompetitionFragment> extends ToolBarFragment$$ViewBinder.InnerUnbinder<T> {
    View oneLvView;
    View twoLvView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // Superclass bindings are released first, then every field set in bind is cleared in the
      // same order it was bound.
      super.unbind(target);

      target.oneTxt = null;
      target.oneLine = null;
      // Removing the listener stops the anonymous listener, which holds the target, from keeping
      // the fragment reachable through the view.
      oneLvView.setOnClickListener(null);
      target.oneLv = null;
      target.twoTxt = null;
      target.twoLine = null;
      twoLvView.setOnClickListener(null);
      target.twoLv = null;
      target.competitionRecycle = null;
      target.agendaRecycle = null;
      target.tvStickyHeaderView = null;
      target.agendaFv = null;
      target.empty = null;
    }
  }
}
