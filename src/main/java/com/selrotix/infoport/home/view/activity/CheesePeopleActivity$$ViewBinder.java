/*
 * Connects the views of a CheesePeopleActivity layout to the activity's fields and click handler,
 * and later undoes that link. bind looks up each required view by id, casts it into the matching
 * target field, and gives cancel, send and cancelSearch a debouncing listener that forwards to
 * target.onClick. It returns an InnerUnbinder holding those three views. Calling unbind on that
 * object detaches the listeners and nulls every bound field, and it may be called only once.
 */
package com.selrotix.infoport.home.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class CheesePeopleActivity$$ViewBinder<T extends com.selrotix.infoport.home.view.activity.CheesePeopleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found,
    // because unbind later needs those views to remove their listeners.
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, so every id used here must
    // exist in the layout. The description string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    inner.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    inner.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onClick'");
    target.cancelSearch = finder.castView(view, R.id.cancel_search, "field 'cancelSearch'");
    inner.cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_fl, "field 'mainFl'");
    target.mainFl = finder.castView(view, R.id.main_fl, "field 'mainFl'");
    view = finder.findRequiredView(source, R.id.person_recycle, "field 'personRecycle'");
    target.personRecycle = finder.castView(view, R.id.person_recycle, "field 'personRecycle'");
    view = finder.findRequiredView(source, R.id.search_recycler, "field 'searchRecycler'");
    target.searchRecycler = finder.castView(view, R.id.search_recycler, "field 'searchRecycler'");
    view = finder.findRequiredView(source, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    target.searchRecyclerLv = finder.castView(view, R.id.search_recycler_lv, "field 'searchRecyclerLv'");
    return inner;
  }

  /**
   * A separate hook so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps references only to the views that got listeners; the other views need none, because
   * unbind only resets their fields.
   */
  protected static class InnerUnbinder<T extends com.selrotix.infoport.home.view.activity.CheesePeopleActivity> implements Unbinder {
    private T target;

    View cancelView;

    View sendView;

    View cancelSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the three click listeners, which each hold a reference to the target, then sets
     * every field that bind assigned back to null.
     */
    protected void unbind(T target) {
      cancelView.setOnClickListener(null);
      target.cancel = null;
      sendView.setOnClickListener(null);
      target.send = null;
      target.searchText = null;
      cancelSearchView.setOnClickListener(null);
      target.cancelSearch = null;
      target.mainFl = null;
      target.personRecycle = null;
      target.searchRecycler = null;
      target.searchRecyclerLv = null;
    }
  }
}
