/*
 * Wires the views of VipFragment's layout into the fragment's fields and sends clicks on seven of
 * them to the fragment's single onClick method. It then hands back an unbinder that undoes this
 * wiring. For each id, bind looks up the required view through the Finder and casts it to the
 * field's type. For each clickable view it also records the view in an InnerUnbinder and attaches
 * a debouncing click listener. InnerUnbinder keeps those seven views so that unbind can detach
 * their listeners and null every bound field, and it accepts only one unbind call.
 */
package com.selrotix.infoport.vip.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selrotix.infoport.R;

public class VipFragment$$ViewBinder<T extends com.selrotix.infoport.vip.view.VipFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found; createUnbinder is the overridable hook that supplies it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the view hierarchy passed as source. Every
    // id below must therefore exist in the fragment's layout, or binding stops at that id.
    view = finder.findRequiredView(source, R.id.headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.update_password, "field 'updatePassword' and method 'onClick'");
    target.updatePassword = finder.castView(view, R.id.update_password, "field 'updatePassword'");
    // The view is kept as a plain View on the unbinder so that unbind can remove its listener no
    // matter what happens to the typed field on the target.
    unbinder.updatePasswordView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, so a double
    // tap does not launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its clicks to this one target.onClick, which tells the views
        // apart by their ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_img, "field 'oneImg'");
    target.oneImg = finder.castView(view, R.id.one_img, "field 'oneImg'");
    view = finder.findRequiredView(source, R.id.my_subscribe, "field 'mySubscribe' and method 'onClick'");
    target.mySubscribe = finder.castView(view, R.id.my_subscribe, "field 'mySubscribe'");
    unbinder.mySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.two_img, "field 'twoImg'");
    target.twoImg = finder.castView(view, R.id.two_img, "field 'twoImg'");
    view = finder.findRequiredView(source, R.id.my_attention, "field 'myAttention' and method 'onClick'");
    target.myAttention = finder.castView(view, R.id.my_attention, "field 'myAttention'");
    unbinder.myAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.thre_img, "field 'threImg'");
    target.threImg = finder.castView(view, R.id.thre_img, "field 'threImg'");
    view = finder.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onClick'");
    target.myCollect = finder.castView(view, R.id.my_collect, "field 'myCollect'");
    unbinder.myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_img, "field 'fourImg'");
    target.fourImg = finder.castView(view, R.id.four_img, "field 'fourImg'");
    // fourMore is bound as a field only, with no listener, unlike the clear_cache row bound next
    // to it.
    view = finder.findRequiredView(source, R.id.four_more, "field 'fourMore'");
    target.fourMore = finder.castView(view, R.id.four_more, "field 'fourMore'");
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onClick'");
    target.clearCache = finder.castView(view, R.id.clear_cache, "field 'clearCache'");
    unbinder.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = finder.castView(view, R.id.exit, "field 'exit'");
    unbinder.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to redpoint_img are display-only fields that the fragment updates; only
    // my_message, after them, gets a listener.
    view = finder.findRequiredView(source, R.id.cachesize, "field 'cachesize'");
    target.cachesize = finder.castView(view, R.id.cachesize, "field 'cachesize'");
    view = finder.findRequiredView(source, R.id.five_img, "field 'fiveImg'");
    target.fiveImg = finder.castView(view, R.id.five_img, "field 'fiveImg'");
    view = finder.findRequiredView(source, R.id.redpoint_img, "field 'redpointImg'");
    target.redpointImg = finder.castView(view, R.id.redpoint_img, "field 'redpointImg'");
    view = finder.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onClick'");
    target.myMessage = finder.castView(view, R.id.my_message, "field 'myMessage'");
    unbinder.myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is the hook that bind uses to obtain its unbinder; a subclass may return its own
   * InnerUnbinder subclass to clear additional bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Simple unbinder that holds references to views and clears them when requested.
   */
  protected static class InnerUnbinder<T extends com.selrotix.infoport.vip.view.VipFragment> implements Unbinder {
    /**
     * The target is set to null after the first unbind, and the null then marks the bindings as
     * already cleared.
     */
    private T target;

    /**
     * The seven View fields below are filled by bind for exactly the views that received click
     * listeners.
     */
    View updatePasswordView;

    View mySubscribeView;

    View myAttentionView;

    View myCollectView;

    View clearCacheView;

    View exitView;

    View myMessageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, so a double release shows up as
      // an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the stored View and then the
     * fragment's field is nulled. All sixteen bound fields end as null, so the fragment must not
     * touch them after this call.
     */
    protected void unbind(T target) {
      target.headImg = null;
      updatePasswordView.setOnClickListener(null);
      target.updatePassword = null;
      target.oneImg = null;
      mySubscribeView.setOnClickListener(null);
      target.mySubscribe = null;
      target.twoImg = null;
      myAttentionView.setOnClickListener(null);
      target.myAttention = null;
      target.threImg = null;
      myCollectView.setOnClickListener(null);
      target.myCollect = null;
      target.fourImg = null;
      target.fourMore = null;
      clearCacheView.setOnClickListener(null);
      target.clearCache = null;
      exitView.setOnClickListener(null);
      target.exit = null;
      target.cachesize = null;
      target.fiveImg = null;
      target.redpointImg = null;
      myMessageView.setOnClickListener(null);
      target.myMessage = null;
    }
  }
}
