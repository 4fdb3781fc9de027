/*
 * Binds SendMessageActivity's five view fields and routes clicks on cannel, send and cheesePeople
 * through Butter Knife's debouncing listener to target.onClick. The unbinder remembers those three
 * clickable views so it can detach their listeners before nulling every field; msgContent and
 * seePeople are bound only as fields.
 */
package com.selrotix.infoport.home.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class SendMessageActivity$$ViewBinder<T extends SendMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cannel, "field 'cannel' and method 'onClick'");
    target.cannel = finder.castView(view, R.id.cannel, "field 'cannel'");
    // Kept on the unbinder so the listener can still be removed from this view on unbind.
    unbinder.cannelView = view;
    // The listener holds target, so it must be cleared on unbind; doClick passes the clicked view
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
    view = finder.findRequiredView(source, R.id.see_people, "field 'seePeople'");
    target.seePeople = finder.castView(view, R.id.see_people, "field 'seePeople'");
    view = finder.findRequiredView(source, R.id.cheese_people, "field 'cheesePeople' and method 'onClick'");
    target.cheesePeople = finder.castView(view, R.id.cheese_people, "field 'cheesePeople'");
    unbinder.cheesePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SendMessageActivity> implements Unbinder {
    private T target;

    /**
     * The views whose click listeners this unbinder must remove.
     */
    View cannelView;

    View sendView;

    View cheesePeopleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: a second call throws IllegalStateException because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching each listener before nulling the fields leaves no view holding a path back to the
     * activity.
     */
    protected void unbind(T target) {
      cannelView.setOnClickListener(null);
      target.cannel = null;
      sendView.setOnClickListener(null);
      target.send = null;
      target.msgContent = null;
      target.seePeople = null;
      cheesePeopleView.setOnClickListener(null);
      target.cheesePeople = null;
    }
  }
}
