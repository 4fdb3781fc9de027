/*
 * Shows a horizontally paged banner of images and moves it forward on its own every four seconds.
 * setImageUris builds one ImageView per entry, loads its image with Glide and has the inner
 * PagerAdapter rebuild, and that adapter hands those same ImageView objects to the ViewPager. A
 * Runnable posted on this view reschedules itself, steps to the next page and wraps back to the
 * first. It skips its turn while the page listener reports that the pager is being dragged or
 * settling. Flipping starts on attach and on each new image list, and stops on detach.
 */
package com.selrotix.infoport.flashview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrotix.infoport.flashview.listener.FlashViewListener;
import com.selrotix.infoport.home.model.HomeMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图: a ViewPager of images that turns to the next page every few seconds.
 */
public class FlashView extends FrameLayout {
    /** 自动翻页间隔 */
    private static final long FLIP_INTERVAL = 4000;

    private final ViewPager mViewPager;
    /**
     * Owns the page views: index i is the page for entry i of the last list passed to
     * setImageUris, and both the adapter and the flip runnable read it.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    private FlashViewListener mListener;
    private int mEffect;
    /**
     * Written by the page listener; the flip runnable only changes page while this is IDLE.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onPageChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
            }
        });
        // mAdapter and mFlip are declared further down, but instance field initializers run before
        // this constructor body, so the adapter is already set here.
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * 设置轮播的图片,每项加载getImg()
     */
    public void setImageUris(List<HomeMode.AdInfoListBean> imageUris) {
        mImageViews.clear();
        for (int i = 0; i < imageUris.size(); i++) {
            // Copied into a final local so each click listener reports the index it was created
            // with.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(position);
                    }
                }
            });
            Glide.with(getContext()).load(imageUris.get(i).getImg()).into(imageView);
            mImageViews.add(imageView);
        }
        // Since getItemPosition returns POSITION_NONE, this makes the pager drop every current
        // page and build pages from the new views.
        mAdapter.notifyDataSetChanged();
        // Jumps to the first page without animation, and startFlip then restarts the 4000 ms wait
        // so the new first page gets a full interval.
        mViewPager.setCurrentItem(0, false);
        startFlip();
    }

    /**
     * 翻页效果;只保存,翻页始终是ViewPager默认的滑动
     */
    public void setEffect(int effect) {
        mEffect = effect;
    }

    public void setOnPageClickListener(FlashViewListener listener) {
        mListener = listener;
    }

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            int count = mImageViews.size();
            // 用户正在拖动时不自动翻页
            if (count > 1 && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                // With three images on page 2, (2 + 1) % 3 = 0, so the banner wraps back to the
                // first page; with one image or none the page never moves.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            // Reposted whether or not the page changed, so the loop keeps going until
            // removeCallbacks stops it.
            postDelayed(this, FLIP_INTERVAL);
        }
    };

    private void startFlip() {
        // Removing first keeps at most one flip pending, even when both attach and setImageUris
        // start the loop.
        removeCallbacks(mFlip);
        postDelayed(mFlip, FLIP_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so no flip is scheduled while the view is detached.
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is the ImageView itself, so views are matched by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Hands out the existing view rather than building a new one, so destroyItem has to
            // have removed it from its old parent before the pager asks for that page again.
            ImageView imageView = mImageViews.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // 图片列表重设后所有页面都要重建
            return POSITION_NONE;
        }
    };
}
