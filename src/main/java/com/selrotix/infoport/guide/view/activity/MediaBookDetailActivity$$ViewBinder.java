/*
 * Binds MediaBookDetailActivity's image and three text fields to their layout ids with
 * ButterKnife, on top of the toolbar bindings from the ToolBarActivity binder. bind calls the
 * parent first, then finds and casts each required view in turn, failing at bind time if an id is
 * missing or has another type. The InnerUnbinder from createUnbinder clears the four fields after
 * the parent's unbind, so any use of them after unbinding sees null.
 */
package com.selrotix.infoport.guide.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MediaBookDetailActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.MediaBookDetailActivity>
        extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        butterknife.Unbinder unbinder =
                super.bind(finder, target, source);
        View view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, com.selrotix.infoport.R.id.img, "field 'img'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, com.selrotix.infoport.R.id.name, "field 'name'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.phone, "field 'phone'");
        target.phone = (TextView) finder.castView(view, com.selrotix.infoport.R.id.phone, "field 'phone'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.remark, "field 'remark'");
        target.remark = (TextView) finder.castView(view, com.selrotix.infoport.R.id.remark, "field 'remark'");
        return unbinder;
    }
    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.MediaBookDetailActivity>
            extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }
        @Override protected void unbind(T target) {
            super.unbind(target);
            // Clearing runs after the parent, so a single unbind releases both the toolbar fields
            // and these four.
            target.img = null;
            target.name = null;
            target.phone = null;
            target.remark = null;
        }
    }
}
