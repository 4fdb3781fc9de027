/*
 * Binds the saved-news list and its empty-state image onto the activity after the parent binder
 * has bound the toolbar views, and clears both fields on unbind. The cast in bind holds because
 * createUnbinder is overridden to return this class's InnerUnbinder, which is what super.bind
 * hands back.
 */
package com.selrotix.infoport.vip.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

/**
 * @Description: 我的收藏
 */

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout has no view with this id, so a layout that lacks
        // the list fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.collect_recycle, "field 'collectRecycle'");
        target.collectRecycle = finder.castView(view, R.id.collect_recycle, "field 'collectRecycle'");
        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyCollectActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {

        /**
         * @param target Target class for view binding.
         */
        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            // The parent's fields are cleared first, and then these two, so after unbind the
            // activity keeps no reference to either view.
            target.collectRecycle=null;
            target.empty=null;
        }
    }
}
