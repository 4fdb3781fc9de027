/*
 * Binds the message screen's two tab headers (a text, an underline and a clickable container for
 * each) and two other views onto the activity, and sends clicks on both containers to the
 * activity's onClick. The unbinder keeps the two clickable views so that unbind can detach their
 * listeners before it nulls the fields. Because bind is what fills those references, unbind
 * expects bind to have run first.
 */
package com.selrotix.infoport.vip.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selrotix.infoport.R;
import com.selrotix.infoport.base.ToolBarActivity$$ViewBinder;

/**
 * @Description: 我的消息
 */

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.one_txt, "field 'oneTxt'");
        target.oneTxt = finder.castView(view, R.id.one_txt, "field 'oneTxt'");
        view = finder.findRequiredView(source, R.id.one_line, "field 'oneLine'");
        target.oneLine = finder.castView(view, R.id.one_line, "field 'oneLine'");
        // The description names both the field and the method, so if the id is missing, the error
        // shows that the click binding fails too.
        view = finder.findRequiredView(source, R.id.one_lv, "field 'oneLv' and method 'onClick'");
        target.oneLv = finder.castView(view, R.id.one_lv, "field 'oneLv'");
        // The view is kept on the unbinder rather than read back from the target, because unbind
        // needs it to detach the listener.
        unbinder.oneLvView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both containers call the same onClick, which tells them apart by view id.
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.two_txt, "field 'twoTxt'");
        target.twoTxt = finder.castView(view, R.id.two_txt, "field 'twoTxt'");
        view = finder.findRequiredView(source, R.id.two_line, "field 'twoLine'");
        target.twoLine = finder.castView(view, R.id.two_line, "field 'twoLine'");
        view = finder.findRequiredView(source, R.id.two_lv, "field 'twoLv' and method 'onClick'");
        target.twoLv = finder.castView(view, R.id.two_lv, "field 'twoLv'");
        unbinder.twoLvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.one, "field 'one'");
        target.one = finder.castView(view, R.id.one, "field 'one'");
        view = finder.findRequiredView(source, R.id.line_one, "field 'lineOne'");
        target.lineOne = finder.castView(view, R.id.line_one, "field 'lineOne'");
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyMessageActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * Set only in bind and read in unbind to clear the click listeners.
         */
        View oneLvView;
        View twoLvView;

        /**
         * @param target Target class for view binding.
         */
        protected InnerUnbinder(T target) {
            super(target);


        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.oneTxt=null;
            target.oneLine=null;
            // Detaching the listener drops the click closure, which captured target, so the view
            // no longer points back at the unbound activity.
            oneLvView.setOnClickListener(null);
            target.oneLv=null;
            target.twoTxt=null;
            target.twoLine=null;
            twoLvView.setOnClickListener(null);
            target.twoLv=null;
            target.one=null;
            target.lineOne=null;
        }
    }
}
