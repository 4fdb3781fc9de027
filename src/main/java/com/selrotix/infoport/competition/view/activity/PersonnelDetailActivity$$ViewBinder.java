/*
 * Assigns the nine person views of PersonnelDetailActivity after the toolbar binder has filled its
 * own fields, and clears them again on unbind. bind first delegates to the superclass, then finds
 * each required view in source and casts it to its field's type. It returns the unbinder that the
 * superclass created through createUnbinder. unbind runs the superclass clearing before nulling
 * these fields.
 */
package com.selrotix.infoport.competition.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

/**
 * Binds the person views on top of the toolbar views that the superclass binder handles.
 */
public class PersonnelDetailActivity$$ViewBinder<T extends PersonnelDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Calling super first binds the toolbar fields and obtains the unbinder from createUnbinder
    // below, which is why the cast to InnerUnbinder holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws, quoting the field description, if the layout lacks the id, so every
    // id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    // castView casts to the field's declared type, e.g. RoundImageView for img.
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.native_place, "field 'nativePlace'");
    target.nativePlace = finder.castView(view, R.id.native_place, "field 'nativePlace'");
    view = finder.findRequiredView(source, R.id.project_name, "field 'projectName'");
    target.projectName = finder.castView(view, R.id.project_name, "field 'projectName'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.group_name, "field 'groupName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.introduce, "field 'introduce'");
    target.introduce = finder.castView(view, R.id.introduce, "field 'introduce'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // This override makes the superclass's bind return this subclass's unbinder, which also clears
    // the person fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonnelDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);

      target.img = null;
      target.name = null;
      target.sex = null;
      target.birthday = null;
      target.nativePlace = null;
      target.projectName = null;
      target.groupName = null;
      target.phone = null;
      target.introduce = null;
    }
  }
}
