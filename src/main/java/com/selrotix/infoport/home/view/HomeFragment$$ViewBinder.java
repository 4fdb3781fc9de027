/*
 * Connects HomeFragment's recycler and message button to the views in its layout, after the parent
 * binder has bound the toolbar views. Clicks on the message view are debounced and sent to
 * HomeFragment.onClick. The returned unbinder keeps that view, so unbinding can clear its listener
 * before the fields are set to null.
 */
package com.selrotix.infoport.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarFragment$$ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends ToolBarFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent's toolbar fields are bound first, and this class adds its own fields to the
    // unbinder that comes back.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.home_recycle, "field 'teachRecycle'");
    target.teachRecycle = finder.castView(view, R.id.home_recycle, "field 'teachRecycle'");
    // findRequiredView fails with an exception naming this field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'onClick'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    // The view is kept here because unbind must reach it to remove the click listener.
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeFragment> extends ToolBarFragment$$ViewBinder.InnerUnbinder<T> {
    View messageView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent's references are released first, and then this class's references.
      super.unbind(target);

      target.teachRecycle = null;
      messageView.setOnClickListener(null);
      target.message = null;
    }
  }
}
