/*
 * Connects PersonnelFragment's four view fields to views in its inflated layout and returns an
 * Unbinder that clears them again. bind looks up and casts each view by id, and the returned
 * InnerUnbinder later nulls the same four fields.
 */
package com.selrotix.infoport.competition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class PersonnelFragment$$ViewBinder<T extends PersonnelFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory, so a subclass binder can supply one that
    // clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id is required. The quoted description names the field if the view cannot be found or
    // cast.
    view = finder.findRequiredView(source, R.id.personnel_recycle, "field 'personnelRecycle'");
    target.personnelRecycle = finder.castView(view, R.id.personnel_recycle, "field 'personnelRecycle'");
    view = finder.findRequiredView(source, R.id.tv_official_header_view, "field 'tvOfficialHeaderView'");
    target.tvOfficialHeaderView = finder.castView(view, R.id.tv_official_header_view, "field 'tvOfficialHeaderView'");
    view = finder.findRequiredView(source, R.id.main_fl, "field 'mainFl'");
    target.mainFl = finder.castView(view, R.id.main_fl, "field 'mainFl'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonnelFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing twice is rejected: target is nulled after the first call, so any repeat throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.personnelRecycle = null;
      target.tvOfficialHeaderView = null;
      target.mainFl = null;
      target.empty = null;
    }
  }
}
