/*
 * Wires MediaBookActivity's six view fields to its layout through ButterKnife and releases them
 * again. bind first lets the ToolBarActivity binder fill the toolbar fields. It then looks each id
 * up in the source and casts it to the field's type, so a missing id or a view of another type
 * fails during binding rather than on first use. createUnbinder supplies the InnerUnbinder below,
 * whose unbind clears the same six fields after the parent has cleared its own.
 */
package com.selrotix.infoport.guide.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.selrotix.infoport.sidebar.SideBar;

public class MediaBookActivity$$ViewBinder<T extends com.selrotix.infoport.guide.view.activity.MediaBookActivity>
        extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        // The parent bindings run first, and the unbinder super.bind returns is passed back
        // unchanged, so releasing goes through whatever the parent call created.
        butterknife.Unbinder unbinder =
                super.bind(finder, target, source);
        // The description string only labels the field in the error raised when the id is absent
        // or the cast fails.
        View view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, com.selrotix.infoport.R.id.listview, "field 'listview'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.sidebar, "field 'sidebar'");
        target.sidebar = (SideBar) finder.castView(view, com.selrotix.infoport.R.id.sidebar, "field 'sidebar'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.search_recycler, "field 'searchRecycler'");
        target.searchRecycler = (RecyclerView) finder.castView(view, com.selrotix.infoport.R.id.search_recycler, "field 'searchRecycler'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.search_recycler_lv, "field 'searchRecyclerLv'");
        target.searchRecyclerLv = (LinearLayout) finder.castView(view, com.selrotix.infoport.R.id.search_recycler_lv, "field 'searchRecyclerLv'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.main_fll, "field 'mainFll'");
        target.mainFll = (RelativeLayout) finder.castView(view, com.selrotix.infoport.R.id.main_fll, "field 'mainFll'");
        view =
                finder.findRequiredView(source, com.selrotix.infoport.R.id.empty, "field 'empty'");
        target.empty = (ImageView) finder.castView(view, com.selrotix.infoport.R.id.empty, "field 'empty'");
        return unbinder;
    }
    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends com.selrotix.infoport.guide.view.activity.MediaBookActivity>
            extends com.selrotix.infoport.base.ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }
        @Override protected void unbind(T target) {
            super.unbind(target);
            // Nulling each field after super.unbind leaves the activity holding no references to
            // these views once unbinding is done.
            target.listview = null;
            target.sidebar = null;
            target.searchRecycler = null;
            target.searchRecyclerLv = null;
            target.mainFll = null;
            target.empty = null;
        }
    }
}
