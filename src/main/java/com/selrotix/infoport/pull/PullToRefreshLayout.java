/*
 * Tracks vertical drags over its content child and moves the content, header and footer together
 * by pullDownY + pullUpY. dispatchTouchEvent changes one of the two distances at half the finger's
 * motion and arms a release state once the distance reaches refreshDist. On release an armed drag
 * becomes REFRESHING or LOADING, settle animates to the resting position and the listener is
 * called. The finish methods then show the result text in DONE, and hideResult later settles back
 * to 0 and INIT. In the touch code at most one of the two distances is nonzero, since the up
 * branch only runs when pullDownY is 0.
 */
package com.selrotix.infoport.pull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;

/**
 * 下拉刷新、上拉加载的布局: wraps one {@link Pullable} child from XML. Pulling the child down past
 * the header height and releasing calls {@link OnRefreshListener#onRefresh}; pulling it up at its
 * bottom calls {@link OnRefreshListener#onLoadMore}. The header or footer stays shown until
 * {@link #refreshFinish(int)} / {@link #loadmoreFinish(int)}.
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * Result codes for refreshFinish and loadmoreFinish; any value other than SUCCEED shows the
     * failure text.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * INIT is idle; the RELEASE_TO states mean a drag has passed refreshDist; REFRESHING and
     * LOADING wait for the caller's finish call; DONE shows the result before settling back.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** 手指移动距离与界面移动距离之比 */
    private static final float RESISTANCE = 2f;
    /** 显示"刷新成功"等结果的时间 */
    private static final long RESULT_SHOW_TIME = 800;

    private int state = INIT;
    private OnRefreshListener mListener;
    private final TextView headView;
    private final TextView loadmoreView;
    /** XML里的内容view,必须实现Pullable */
    private View pullableView;
    /** 下拉距离,>= 0 */
    private float pullDownY;
    /** 上拉距离,<= 0 */
    private float pullUpY;
    /** 释放即刷新(加载)的距离,也是头部(底部)的高度 */
    private final float refreshDist;
    /**
     * Moves within this distance of downY are left to the child, so taps on the content still
     * work.
     */
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean touching;
    /** 多点触控时跳过一次MOVE,避免跳动 */
    private boolean skipMove;
    /** 本次手势已在拉动布局,子view已收到CANCEL */
    private boolean pulling;
    /**
     * Only the most recent settle animation is kept; ACTION_DOWN cancels it so a finger can catch
     * the content mid-animation.
     */
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 50dp in pixels: at density 3 this is 150px, used both as the trigger distance and as the
        // header and footer height.
        refreshDist = 50 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headView = createTipView(context);
        loadmoreView = createTipView(context);
        // Both tip views are children of this layout; onLayout skips them when picking the content
        // child.
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) refreshDist));
        addView(loadmoreView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) refreshDist));
        headView.setText("下拉刷新");
        loadmoreView.setText("上拉加载更多");
    }

    private TextView createTipView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ContextCompat.getColor(context, R.color.view_pull_text));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 刷新完成
     * @param refreshResult SUCCEED(0) or FAIL(1)
     */
    public void refreshFinish(int refreshResult) {
        // A finish call outside REFRESHING, such as a duplicate or late one, is ignored.
        if (state != REFRESHING) {
            return;
        }
        // If the user dragged the header fully back during the refresh, pullDownY is 0 and there
        // is nothing to show, so the state goes straight to INIT.
        if (pullDownY > 0) {
            changeState(DONE);
            headView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
            // hideResult runs 800 ms later and acts only if the state is still DONE then.
            postDelayed(hideResult, RESULT_SHOW_TIME);
        } else {
            changeState(INIT);
        }
    }

    /**
     * 加载完成
     * @param refreshResult SUCCEED(0) or FAIL(1)
     */
    public void loadmoreFinish(int refreshResult) {
        if (state != LOADING) {
            return;
        }
        // Mirrors refreshFinish: with the footer already dragged back to 0, the state returns
        // straight to INIT without showing a result.
        if (pullUpY < 0) {
            changeState(DONE);
            loadmoreView.setText(refreshResult == SUCCEED ? "加载成功" : "加载失败");
            postDelayed(hideResult, RESULT_SHOW_TIME);
        } else {
            changeState(INIT);
        }
    }

    private final Runnable hideResult = new Runnable() {
        @Override
        public void run() {
            // While a finger is down, releasing it settles the layout instead.
            if (state == DONE && !touching) {
                settle();
            }
        }
    };

    private void changeState(int to) {
        // Calls with the current state do nothing, so the MOVE handler can call this on every
        // event without rewriting labels.
        if (state == to) {
            return;
        }
        state = to;
        // DONE has no case, so the result text set by the finish method stays until INIT resets
        // both labels.
        switch (to) {
            case INIT:
                headView.setText("下拉刷新");
                loadmoreView.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                headView.setText("释放立即刷新");
                break;
            case REFRESHING:
                headView.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                loadmoreView.setText("释放立即加载");
                break;
            case LOADING:
                loadmoreView.setText("正在加载...");
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The content child is picked once, on first layout, as the first child that is neither
        // tip view; with none, touches pass through unchanged.
        if (pullableView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headView && child != loadmoreView) {
                    pullableView = child;
                    break;
                }
            }
        }
        if (pullableView == null) {
            return;
        }
        // 头部在内容上方,底部在内容下方,平时都在可见区域之外
        int top = pullableView.getTop();
        int bottom = pullableView.getBottom();
        headView.layout(0, top - headView.getMeasuredHeight(), headView.getMeasuredWidth(), top);
        loadmoreView.layout(0, bottom, loadmoreView.getMeasuredWidth(), bottom + loadmoreView.getMeasuredHeight());
        applyOffset();
    }

    private void applyOffset() {
        // Example: pulled down 120px with pullUpY 0 gives offset 120, so content, header and
        // footer all shift down 120px and the header's bottom edge sits 120px below the top.
        float offset = pullDownY + pullUpY;
        headView.setTranslationY(offset);
        loadmoreView.setTranslationY(offset);
        if (pullableView != null) {
            pullableView.setTranslationY(offset);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pullableView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts fresh; cancelling the animator leaves the distances where
                // the animation stopped, so the new drag continues from there.
                downY = ev.getY();
                lastY = downY;
                touching = true;
                skipMove = false;
                pulling = false;
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // getY() reads pointer index 0, which can belong to another finger after a pointer
                // change, so the next MOVE only resyncs lastY instead of moving the content.
                skipMove = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (skipMove) {
                    skipMove = false;
                    lastY = ev.getY();
                    break;
                }
                if (!pulling && Math.abs(ev.getY() - downY) <= touchSlop) {
                    // 还没超过滑动阈值,交给子view(例如点击)
                    lastY = ev.getY();
                    break;
                }
                // Example: the finger moves 30px down since the last event, so dy is 15 and the
                // content moves 15px; lastY is updated before the branches so unused motion is not
                // stored.
                float dy = (ev.getY() - lastY) / RESISTANCE;
                lastY = ev.getY();
                Pullable pullable = (Pullable) pullableView;
                boolean moved = false;
                // Continues an existing down-pull, or starts one only when moving down, with no
                // up-pull in progress, no load running and the child at its top.
                if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && state != LOADING && pullable.canPullDown())) {
                    // Clamped to between 0 and the layout's height; moving back up shrinks it and
                    // stops at 0.
                    pullDownY = Math.max(0, Math.min(getMeasuredHeight(), pullDownY + dy));
                    moved = true;
                    // Labels change only from INIT or the armed state: with refreshDist 150,
                    // pullDownY 160 arms refresh and 140 returns to INIT. During REFRESHING or
                    // DONE the drag moves the content without changing state.
                    if (state == INIT || state == RELEASE_TO_REFRESH) {
                        changeState(pullDownY >= refreshDist ? RELEASE_TO_REFRESH : INIT);
                    }
                } else if (pullUpY < 0 || (dy < 0 && state != REFRESHING && pullable.canPullUp())) {
                    // Mirror of the down branch, clamped between minus the layout's height and 0;
                    // an up-pull cannot start while refreshing.
                    pullUpY = Math.min(0, Math.max(-getMeasuredHeight(), pullUpY + dy));
                    moved = true;
                    if (state == INIT || state == RELEASE_TO_LOAD) {
                        changeState(-pullUpY >= refreshDist ? RELEASE_TO_LOAD : INIT);
                    }
                }
                if (moved) {
                    applyOffset();
                }
                // The first move that shifts the content sends the child a single CANCEL, dropping
                // its press or scroll; later events of this gesture are consumed here and never
                // reach the child.
                if (!pulling && (pullDownY > 0 || pullUpY < 0)) {
                    // 开始拉动布局:取消子view的触摸(点击、滚动)
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Read before changeState, which overwrites the state these checks depend on.
                boolean refresh = state == RELEASE_TO_REFRESH;
                boolean load = state == RELEASE_TO_LOAD;
                if (refresh) {
                    changeState(REFRESHING);
                } else if (load) {
                    changeState(LOADING);
                }
                // settle runs after the state change, so its target is refreshDist while
                // refreshing, and before the listener call, so the animation has already started
                // when onRefresh or onLoadMore runs.
                settle();
                if (refresh && mListener != null) {
                    mListener.onRefresh(this);
                } else if (load && mListener != null) {
                    mListener.onLoadMore(this);
                }
                // After a pull the UP is not passed on, since the child already received CANCEL.
                if (pulling) {
                    return true;
                }
                break;
        }
        // Events outside a pull still reach the child, but true is returned whether or not the
        // child handled them.
        super.dispatchTouchEvent(ev);
        // 始终消费,保证收到整个手势
        return true;
    }

    /**
     * 松手或结果显示完后回到停留位置:刷新(加载)中停在头部(底部)高度,否则回到0
     */
    private void settle() {
        // The direction follows pullDownY; when both distances are 0, from and target are both 0
        // and the early return is taken.
        final boolean down = pullDownY > 0;
        float from = down ? pullDownY : pullUpY;
        float target = 0;
        // Example: released at 200px while REFRESHING with refreshDist 150 animates from 200 to
        // 150 over 200 ms; in DONE or INIT it animates to 0.
        if (state == REFRESHING && down) {
            target = refreshDist;
        } else if (state == LOADING && pullUpY < 0) {
            target = -refreshDist;
        }
        if (from == target) {
            // Already at the target: DONE moves to INIT here, because no animation end will do it.
            if (state == DONE) {
                changeState(INIT);
            }
            return;
        }
        animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (down) {
                    pullDownY = value;
                } else {
                    pullUpY = value;
                }
                applyOffset();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // cancelled animation, for example one caught by a new touch, from moving DONE to INIT
            // while the content is still offset.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && state == DONE) {
                    changeState(INIT);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hideResult and stops any animation so neither acts after the view leaves
        // the window.
        removeCallbacks(hideResult);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 刷新、加载回调
     */
    public interface OnRefreshListener {
        /**
         * 下拉刷新
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 上拉加载
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
