/*
 * Binds ProjectFragment's recycler and empty-state image from its layout by id. It returns an
 * Unbinder whose unbind nulls both fields once and throws if called again.
 */
package com.selrotix.infoport.competition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class ProjectFragment$$ViewBinder<T extends ProjectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required and cast to the field's type. The quoted description
    // names the field if either step fails.
    view = finder.findRequiredView(source, R.id.project_recycle, "field 'projectRecycle'");
    target.projectRecycle = finder.castView(view, R.id.project_recycle, "field 'projectRecycle'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProjectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference is what makes a second unbind call fail the null check
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.projectRecycle = null;
      target.empty = null;
    }
  }
}
