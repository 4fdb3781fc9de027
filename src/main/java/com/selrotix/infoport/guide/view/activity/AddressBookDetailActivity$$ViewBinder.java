/*
 * Binds the address-book detail screen's eight views to the activity's fields, and clears them
 * again on unbind. bind lets the toolbar parent binder bind its own views first. It then looks up
 * each required id and casts the view to the field's type. The unbinder from createUnbinder nulls
 * the same eight fields after the parent's unbind has run.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;
import com.selrotix.infoport.view.RoundImageView;

public class AddressBookDetailActivity$$ViewBinder<T extends AddressBookDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds only if the parent's bind returns the object made by createUnbinder below.
    // Returning that same unbinder lets a single unbind cover both the parent's fields and these.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every id here must exist in the activity's layout. castView then converts to the field's
    // declared type, for example RoundImageView for img.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.nation = finder.castView(view, R.id.nation, "field 'nation'");
    view = finder.findRequiredView(source, R.id.native_place, "field 'nativePlace'");
    target.nativePlace = finder.castView(view, R.id.native_place, "field 'nativePlace'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.duty_two, "field 'dutyTwo'");
    target.dutyTwo = finder.castView(view, R.id.duty_two, "field 'dutyTwo'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    return unbinder;
	}

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddressBookDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      // Nulling each field releases the activity's references to views that are no longer
      // attached.
      target.img = null;
      target.name = null;
      target.phone = null;
      target.nation = null;
      target.nativePlace = null;
      target.address = null;
      target.dutyTwo = null;
      target.remark = null;
    }
  }
}
