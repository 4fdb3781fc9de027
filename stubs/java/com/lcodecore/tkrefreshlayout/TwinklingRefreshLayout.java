// Stand-in for the tkrefreshlayout library (com.lcodecore:tkrefreshlayout, not on Maven Central):
// a small pull-to-refresh FrameLayout with only the members base/ListFragment uses.
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling child. Pulling the child down at its top shows the header view above it,
 * pulling it up at its bottom shows the bottom view below it; on release the child springs back.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    /** Finger distance to content distance. */
    private static final float DRAG_RATE = 0.5f;

    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private float mMaxHeadHeight;
    private float mHeadHeight;
    private float mMaxBottomHeight;
    private float mBottomHeight;
    private boolean mOverScrollBottomShow = true;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    /** 1 while pulling down, -1 while pulling up. */
    private int mDirection;
    /** Current content offset in px: > 0 pulled down, < 0 pulled up. */
    private float mOffset;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mMaxHeadHeight = 180 * density;
        mHeadHeight = 80 * density;
        mMaxBottomHeight = 120 * density;
        mBottomHeight = 60 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        View view = headerView.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mMaxHeadHeight, Gravity.TOP));
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView.getView());
        }
        mBottomView = bottomView;
        View view = bottomView.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mMaxBottomHeight, Gravity.BOTTOM));
    }

    /**
     * @param waveHeight largest pull-down distance in dp
     */
    public void setWaveHeight(float waveHeight) {
        mMaxHeadHeight = waveHeight * getResources().getDisplayMetrics().density;
        if (mHeaderView != null) {
            mHeaderView.getView().getLayoutParams().height = (int) mMaxHeadHeight;
            requestLayout();
        }
    }

    /**
     * Kept for the library's API; this stand-in has no fling over-scroll, so the flag is only stored.
     */
    public void setOverScrollBottomShow(boolean overScrollBottomShow) {
        mOverScrollBottomShow = overScrollBottomShow;
    }

    /**
     * The wrapped child: the first child that is neither the header nor the bottom view.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeaderView == null || child != mHeaderView.getView())
                    && (mBottomView == null || child != mBottomView.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Header and bottom view sit outside the visible area until pulled in.
        applyOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.cancel();
                }
                if (mOffset != 0) {
                    // Catch the content while it springs back.
                    mDragging = true;
                    mDirection = mOffset > 0 ? 1 : -1;
                    mDownY = ev.getY() - mOffset / DRAG_RATE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                if (mDragging) {
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    if (mDirection > 0) {
                        offset = Math.max(0, Math.min(mMaxHeadHeight, offset));
                    } else {
                        offset = Math.min(0, Math.max(-mMaxBottomHeight, offset));
                    }
                    applyOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    springBack();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfNeeded(float y) {
        View content = getContentView();
        if (content == null) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mHeaderView != null && !content.canScrollVertically(-1)) {
            mDragging = true;
            mDirection = 1;
            mDownY += mTouchSlop;
        } else if (dy < -mTouchSlop && mBottomView != null && !content.canScrollVertically(1)) {
            mDragging = true;
            mDirection = -1;
            mDownY -= mTouchSlop;
        }
    }

    private void springBack() {
        mAnimator = ValueAnimator.ofFloat(mOffset, 0);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                if (mHeaderView != null) {
                    mHeaderView.reset();
                }
                if (mBottomView != null) {
                    mBottomView.reset();
                }
            }
        });
        mAnimator.start();
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (mHeaderView != null) {
            View head = mHeaderView.getView();
            head.setTranslationY(offset - head.getHeight());
            head.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            if (offset > 0) {
                mHeaderView.onPullingDown(offset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
            }
        }
        if (mBottomView != null) {
            View bottom = mBottomView.getView();
            bottom.setTranslationY(offset + bottom.getHeight());
            bottom.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            if (offset < 0) {
                mBottomView.onPullingUp(-offset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
            }
        }
    }
}
