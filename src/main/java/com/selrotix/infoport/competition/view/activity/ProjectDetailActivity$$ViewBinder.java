/*
 * Binds the detail screen's views to the fields of a ProjectDetailActivity and later releases
 * them. bind first lets the toolbar superclass bind its own views, then finds each required view
 * by id, casts it into the matching field, and attaches a debounced click handler to the player
 * and opponent header rows. It keeps those two row views in the unbinder so unbind can detach
 * their listeners before it clears every field it set.
 */
package com.selrotix.infoport.competition.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class ProjectDetailActivity$$ViewBinder<T extends ProjectDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on the superclass handing back the object built by createUnbinder, which
    // this class overrides to return its own InnerUnbinder; that object is needed to hold the two
    // row views.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception naming the description string if the layout lacks
    // this id, so a missing view is caught at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.coach_txt, "field 'coachTxt'");
    target.coachTxt = finder.castView(view, R.id.coach_txt, "field 'coachTxt'");
    view = finder.findRequiredView(source, R.id.grade_txt, "field 'gradeTxt'");
    target.gradeTxt = finder.castView(view, R.id.grade_txt, "field 'gradeTxt'");
    view = finder.findRequiredView(source, R.id.probability_txt, "field 'probabilityTxt'");
    target.probabilityTxt = finder.castView(view, R.id.probability_txt, "field 'probabilityTxt'");
    view = finder.findRequiredView(source, R.id.player_unfold_txt, "field 'playerUnfoldTxt'");
    target.playerUnfoldTxt = finder.castView(view, R.id.player_unfold_txt, "field 'playerUnfoldTxt'");
    view = finder.findRequiredView(source, R.id.player_unfold, "field 'playerUnfold'");
    target.playerUnfold = finder.castView(view, R.id.player_unfold, "field 'playerUnfold'");
    // The description names both the field and onClick because this one lookup serves the field
    // assignment and the click wiring.
    view = finder.findRequiredView(source, R.id.player_lv, "field 'playerLv' and method 'onClick'");
    target.playerLv = finder.castView(view, R.id.player_lv, "field 'playerLv'");
    // The unbinder holds its own reference because unbind clears target.playerLv, and still needs
    // the view to remove its listener.
    unbinder.playerLvView = view;
    // A debounced listener ignores clicks that follow too quickly after another, so a fast double
    // tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.player_recyclerView, "field 'playerRecyclerView'");
    target.playerRecyclerView = finder.castView(view, R.id.player_recyclerView, "field 'playerRecyclerView'");
    view = finder.findRequiredView(source, R.id.opponent_unfold_txt, "field 'opponentUnfoldTxt'");
    target.opponentUnfoldTxt = finder.castView(view, R.id.opponent_unfold_txt, "field 'opponentUnfoldTxt'");
    view = finder.findRequiredView(source, R.id.opponent_unfold, "field 'opponentUnfold'");
    target.opponentUnfold = finder.castView(view, R.id.opponent_unfold, "field 'opponentUnfold'");
    view = finder.findRequiredView(source, R.id.opponent_lv, "field 'opponentLv' and method 'onClick'");
    target.opponentLv = finder.castView(view, R.id.opponent_lv, "field 'opponentLv'");
    unbinder.opponentLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opponent_recyclerView, "field 'opponentRecyclerView'");
    target.opponentRecyclerView = finder.castView(view, R.id.opponent_recyclerView, "field 'opponentRecyclerView'");
    view = finder.findRequiredView(source, R.id.analyze_txt, "field 'analyzeTxt'");
    target.analyzeTxt = finder.castView(view, R.id.analyze_txt, "field 'analyzeTxt'");
    view = finder.findRequiredView(source, R.id.player_recyclerView_lv, "field 'playerRecyclerViewLv'");
    target.playerRecyclerViewLv = finder.castView(view, R.id.player_recyclerView_lv, "field 'playerRecyclerViewLv'");
    view = finder.findRequiredView(source, R.id.oppo_recyclerView_lv, "field 'oppoRecyclerViewLv'");
    target.oppoRecyclerViewLv = finder.castView(view, R.id.oppo_recyclerView_lv, "field 'oppoRecyclerViewLv'");
    // The caller keeps this unbinder and must call unbind to drop the view references and
    // listeners.
    return unbinder;
  }

  /**
   * Overridden so the superclass creates the subclass unbinder, which has slots for the two
   * clickable rows.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Carries the clickable row views from bind to unbind in addition to whatever the toolbar
   * unbinder releases.
   */
  protected static class InnerUnbinder<T extends ProjectDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View playerLvView;

    View opponentLvView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Assumes bind has run on this same unbinder, since playerLvView and opponentLvView are set
     * only there; the superclass releases the toolbar views first.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.coachTxt = null;
      target.gradeTxt = null;
      target.probabilityTxt = null;
      target.playerUnfoldTxt = null;
      target.playerUnfold = null;
      // Removing the listener drops the anonymous handler that captured the target.
      playerLvView.setOnClickListener(null);
      target.playerLv = null;
      target.playerRecyclerView = null;
      target.opponentUnfoldTxt = null;
      target.opponentUnfold = null;
      opponentLvView.setOnClickListener(null);
      target.opponentLv = null;
      target.opponentRecyclerView = null;
      target.analyzeTxt = null;
      target.playerRecyclerViewLv = null;
      target.oppoRecyclerViewLv = null;
    }
  }
}
