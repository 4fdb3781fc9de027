/*
 * Binds the attention screen's list and empty-state image onto the activity after the parent
 * binder has bound the toolbar views, and clears both fields again on unbind. The cast in bind
 * works because super.bind returns the object built by createUnbinder, and this class overrides
 * that method to build its own InnerUnbinder.
 */
package com.selrotix.infoport.vip.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

public class MyAttentionActivity$$ViewBinder<T extends MyAttentionActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout has no view with this id, so a layout change that
        // drops it fails here, at bind time.
        view = finder.findRequiredView(source, R.id.attention_recycle, "field 'attentionRecycle'");
        target.attentionRecycle = finder.castView(view, R.id.attention_recycle, "field 'attentionRecycle'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyAttentionActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {

        /**
         * @param target Target class for view binding.
         */
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            // This runs after the parent clears its own fields, so the activity no longer holds
            // any of the bound views once unbind returns.
            target.attentionRecycle=null;
            target.empty=null;
        }
    }
}
