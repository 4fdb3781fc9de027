/*
 * Binds the detail screen's views to the activity's fields and routes its clicks, extending the
 * toolbar base binder. bind first lets the parent bind its part and return the unbinder. It then
 * looks up each required view by id and casts it to the field's type. For the attention view and
 * the three tab layouts, it also stores the view on the unbinder and installs a debouncing
 * listener that forwards to target.onClick. The unbinder later clears those listeners and nulls
 * every field, so it depends on bind having filled its view slots first.
 */
package com.selrotix.infoport.competition.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;
import com.selrotix.infoport.view.RoundImageView;

public class CompetitionDetailActivity$$ViewBinder<T extends CompetitionDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on super.bind returning the InnerUnbinder supplied by createUnbinder below;
    // the four click-view slots filled later live on it.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // Each lookup goes through findRequiredView, so a layout without any of these ids makes bind
    // fail at once instead of leaving a null field; the quoted text names the field in that
    // failure. castView then checks the view against the field's declared type.
    target.toolbarLogo = finder.castView(finder.<ImageView>findRequiredView(source, R.id.toolbar_logo, "field 'toolbarLogo'"), R.id.toolbar_logo, "field 'toolbarLogo'");
    target.toolbarBack = finder.castView(finder.<ImageView>findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'"), R.id.toolbar_back, "field 'toolbarBack'");
    target.toolbarSubtitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'"), R.id.toolbar_subtitle, "field 'toolbarSubtitle'");
    target.toolbarSubimg = finder.castView(finder.<ImageView>findRequiredView(source, R.id.toolbar_subimg, "field 'toolbarSubimg'"), R.id.toolbar_subimg, "field 'toolbarSubimg'");
    target.toolbarSubimgTwo = finder.castView(finder.<ImageView>findRequiredView(source, R.id.toolbar_subimg_two, "field 'toolbarSubimgTwo'"), R.id.toolbar_subimg_two, "field 'toolbarSubimgTwo'");
    target.toolbarTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.titleImg = finder.castView(finder.<RoundImageView>findRequiredView(source, R.id.title_img, "field 'titleImg'"), R.id.title_img, "field 'titleImg'");
    target.name = finder.castView(finder.<TextView>findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.goldNum = finder.castView(finder.<TextView>findRequiredView(source, R.id.gold_num, "field 'goldNum'"), R.id.gold_num, "field 'goldNum'");
    target.silverNum = finder.castView(finder.<TextView>findRequiredView(source, R.id.silver_num, "field 'silverNum'"), R.id.silver_num, "field 'silverNum'");
    target.copperNum = finder.castView(finder.<TextView>findRequiredView(source, R.id.copper_num, "field 'copperNum'"), R.id.copper_num, "field 'copperNum'");
    target.allNum = finder.castView(finder.<TextView>findRequiredView(source, R.id.all_num, "field 'allNum'"), R.id.all_num, "field 'allNum'");
    // One local view is reused for the four clickable views, because each must go both into its
    // field and into the unbinder slot that unbind needs later.
    View view;
    view = finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'onClick'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    // The raw view is kept on the unbinder so its listener can still be cleared after the matching
    // field on target has been set to null.
    unbinder.attentionView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handed
    // on. It then calls the activity's onClick, whose switch on the view id chooses between the
    // follow request and a tab change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneTxt = finder.castView(finder.<TextView>findRequiredView(source, R.id.one_txt, "field 'oneTxt'"), R.id.one_txt, "field 'oneTxt'");
    target.oneLine = finder.castView(finder.<TextView>findRequiredView(source, R.id.one_line, "field 'oneLine'"), R.id.one_line, "field 'oneLine'");
    // The three tab layouts are bound the same way as attention and share the same onClick
    // handler.
    view = finder.findRequiredView(source, R.id.one_lv, "field 'oneLv' and method 'onClick'");
    target.oneLv = finder.castView(view, R.id.one_lv, "field 'oneLv'");
    unbinder.oneLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoTxt = finder.castView(finder.<TextView>findRequiredView(source, R.id.two_txt, "field 'twoTxt'"), R.id.two_txt, "field 'twoTxt'");
    target.twoLine = finder.castView(finder.<TextView>findRequiredView(source, R.id.two_line, "field 'twoLine'"), R.id.two_line, "field 'twoLine'");
    view = finder.findRequiredView(source, R.id.two_lv, "field 'twoLv' and method 'onClick'");
    target.twoLv = finder.castView(view, R.id.two_lv, "field 'twoLv'");
    unbinder.twoLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.threeTxt = finder.castView(finder.<TextView>findRequiredView(source, R.id.three_txt, "field 'threeTxt'"), R.id.three_txt, "field 'threeTxt'");
    target.threeLine = finder.castView(finder.<TextView>findRequiredView(source, R.id.three_line, "field 'threeLine'"), R.id.three_line, "field 'threeLine'");
    view = finder.findRequiredView(source, R.id.three_lv, "field 'threeLv' and method 'onClick'");
    target.threeLv = finder.castView(view, R.id.three_lv, "field 'threeLv'");
    unbinder.threeLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainFrame is the container whose id the activity's fragment transactions add into.
    target.mainFrame = finder.castView(finder.<FrameLayout>findRequiredView(source, R.id.main_frame, "field 'mainFrame'"), R.id.main_frame, "field 'mainFrame'");
    target.mainParent = finder.castView(finder.<LinearLayout>findRequiredView(source, R.id.main_parent, "field 'mainParent'"), R.id.main_parent, "field 'mainParent'");
    return unbinder;
  }

  /**
   * Supplies the InnerUnbinder subclass that bind expects when it casts the result of super.bind;
   * without this override, that cast would not hold.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Extends the toolbar base unbinder with slots for the four views that received click listeners.
   */
  protected static class InnerUnbinder<T extends CompetitionDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View attentionView;

    View oneLvView;

    View twoLvView;

    View threeLvView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's cleanup runs first. Then every field bound above is set to null, so the
     * activity keeps no view references after unbinding.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.toolbarLogo = null;
      target.toolbarBack = null;
      target.toolbarSubtitle = null;
      target.toolbarSubimg = null;
      target.toolbarSubimgTwo = null;
      target.toolbarTitle = null;
      target.toolbar = null;
      target.titleImg = null;
      target.name = null;
      target.goldNum = null;
      target.silverNum = null;
      target.copperNum = null;
      target.allNum = null;
      // Clearing the listener through the stored view drops the anonymous listener that captures
      // target. This needs bind to have run; otherwise these slots are null.
      attentionView.setOnClickListener(null);
      target.attention = null;
      target.oneTxt = null;
      target.oneLine = null;
      oneLvView.setOnClickListener(null);
      target.oneLv = null;
      target.twoTxt = null;
      target.twoLine = null;
      twoLvView.setOnClickListener(null);
      target.twoLv = null;
      target.threeTxt = null;
      target.threeLine = null;
      threeLvView.setOnClickListener(null);
      target.threeLv = null;
      target.mainFrame = null;
      target.mainParent = null;
    }
  }
}
