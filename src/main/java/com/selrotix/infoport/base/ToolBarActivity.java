/*
 * Activity base whose seven toolbar views are bound by the ButterKnife call in
 * HttpActivity.onCreate, so every subclass layout must contain all seven ids. Setters fill a view
 * and make it visible; getters hand a view out for listeners.
 */
package com.selrotix.infoport.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.base.HttpActivity;
import com.selrotix.infoport.R;

/**
 * 带标题栏的 Activity 基类，布局需 include 标题栏
 */
public abstract class ToolBarActivity extends HttpActivity {
    /**
     * The fields stay non-private so the generated binder in this package can assign them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_logo)
    ImageView toolbarLogo;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.toolbar_subimg)
    ImageView toolbarSubimg;
    @BindView(R.id.toolbar_subimg_two)
    ImageView toolbarSubimgTwo;

    /**
     * 显示并返回返回键
     */
    public ImageView getToolbarBack() {
        // Showing happens here, so asking for the back view in order to attach a listener also
        // reveals it.
        toolbarBack.setVisibility(View.VISIBLE);
        return toolbarBack;
    }

    public void setToolBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        toolbarSubtitle.setText(subTitle);
        toolbarSubtitle.setVisibility(View.VISIBLE);
    }

    public TextView getSubTitle() {
        return toolbarSubtitle;
    }

    public void setSubImg(int resId) {
        toolbarSubimg.setImageResource(resId);
        toolbarSubimg.setVisibility(View.VISIBLE);
    }

    public ImageView getSubImg() {
        return toolbarSubimg;
    }
}
