/*
 * Wires LoginActivity's phone and password fields and login button from a view hierarchy, and
 * sends login clicks to the activity's onClick. bind returns an unbinder that later clears those
 * same fields and the click listener, so bind must run before the fields are used and unbind at
 * most once per bind.
 */
package com.selrotix.infoport.login.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

/**
 * Binder for the login screen: the two fields and the login button with its click.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent, and castView converts
   * the found view to the field's declared type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // Kept on the unbinder so unbind can still reach the button and remove its listener after
    // target.login is nulled.
    unbinder.loginView = view;
    // The debouncing listener keeps rapid repeat taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View loginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is set to null after the first call, a second unbind throws instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.phone = null;
      target.password = null;
      loginView.setOnClickListener(null);
      target.login = null;
    }
  }
}
