/*
 * Butter Knife binder for the news detail screen: it lets the parent binder set its own fields,
 * then finds the web view and the title and time text views by id and stores them in the activity,
 * and its unbinder clears the same three fields after clearing the parent's.
 */
package com.selrotix.infoport.home.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast needs super.bind to return the unbinder built by createUnbinder, which this class
    // overrides to build its own InnerUnbinder.
    NewsDetailActivity$$ViewBinder.InnerUnbinder unbinder = (NewsDetailActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // does the same if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.infromation, "field 'infromation'");
    target.infromation = finder.castView(view, R.id.infromation, "field 'infromation'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = finder.castView(view, R.id.title_txt, "field 'title_txt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    return unbinder;
  }

  @Override protected NewsDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new NewsDetailActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsDetailActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.infromation = null;

      target.title_txt = null;

      target.time = null;
    }
  }
}
