/*
 * Fragment base with the same toolbar fields as ToolBarActivity. HttpFragment binds nothing, so
 * these fields stay null until a subclass binds the fragment view, and the helpers may only be
 * called after that.
 */
package com.selrotix.infoport.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrotix.core.base.HttpFragment;
import com.selrotix.infoport.R;

/**
 * 带标题栏的 Fragment 基类，标题栏由子类的绑定一并绑定
 */
public abstract class ToolBarFragment extends HttpFragment {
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

    public void setToolBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * 显示标题栏左侧的 logo
     */
    public void setLogoShow() {
        // This only reveals the logo; its image comes from the layout.
        toolbarLogo.setVisibility(View.VISIBLE);
    }

    public void setSubImg(int resId) {
        toolbarSubimg.setImageResource(resId);
        toolbarSubimg.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the view whether or not it is shown, so a click listener can be attached to it.
     */
    public ImageView getSubImg() {
        return toolbarSubimg;
    }
}
