/*
 * Extends the toolbar activity's binder, so the superclass binds the toolbar fields first. This
 * class then binds medal_recycle and empty onto MedalActivity. createUnbinder is overridden so
 * that the unbinder built during super.bind is this class's InnerUnbinder. On unbind, that
 * InnerUnbinder clears these two fields after the parent's fields.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class MedalActivity$$ViewBinder<T extends MedalActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only if super.bind obtained its unbinder from createUnbinder, which here
    // returns this class's InnerUnbinder.
    MedalActivity$$ViewBinder.InnerUnbinder<T> viewBinding = (MedalActivity$$ViewBinder.InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.medal_recycle, "field 'medalRecycle'");
    target.medalRecycle = finder.castView(view, R.id.medal_recycle, "field 'medalRecycle'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    return viewBinding;
  }

  @Override
  protected MedalActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new MedalActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MedalActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's toolbar fields are cleared before this class's own two fields.
      super.unbind(target);
      target.medalRecycle = null;
      target.empty = null;
    }
  }
}
