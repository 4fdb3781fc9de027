/*
 * Binds the six view fields of GradeCollectDetailBigActivity and returns an unbinder that clears
 * them later. bind looks up each required view by resource id through the ButterKnife Finder,
 * casts it to the field's declared type and assigns it to the target. The unbinder comes from
 * createUnbinder, which subclasses can override to return their own type. The unbinder holds the
 * target until unbind is called; a second call throws.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class GradeCollectDetailBigActivity$$ViewBinder<T extends GradeCollectDetailBigActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GradeCollectDetailBigActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each lookup passes a description naming the field, so a failure to find the view can report
    // which field it was for.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view = finder.findRequiredView(source, R.id.realtime_recycle, "field 'realtimeRecycle'");
    target.realtimeRecycle = finder.castView(view, R.id.realtime_recycle, "field 'realtimeRecycle'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The resource id bounds fills the field boundss.
    view = finder.findRequiredView(source, R.id.bounds, "field 'boundss'");
    target.boundss = finder.castView(view, R.id.bounds, "field 'boundss'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GradeCollectDetailBigActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null just after the fields are cleared, this check makes any
      // repeated unbind fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Field clearing sits in its own overridable method so that a subclass unbinder can call
     * super.unbind and then clear its own fields.
     */
    protected void unbind(T target) {
      target.toolbarBack = null;
      target.realtimeRecycle = null;
      target.address = null;
      target.boundss = null;
      target.toolbarTitle = null;
      target.name = null;
    }
  }
}
