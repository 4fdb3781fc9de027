/*
 * List row that slides sideways to reveal the delete button: while a finger is down or moving it
 * notifies the listener, and on release changeScrollX snaps the row to either fully open or closed
 * and reports an opening. isOpen records the snapped state, so closeMenu scrolls only an open row,
 * and a layout with changed bounds resets the row to closed. Both listener calls pass this view,
 * so the owner can tell which row acted.
 */
package com.selrotix.infoport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.selrotix.infoport.R;

/**
 * 侧滑删除的列表行: a HorizontalScrollView whose content is as wide as the screen, followed by the
 * {@code R.id.delete} button. Releasing after sliding past half the button opens it, otherwise the
 * row slides back.
 */
public class SlidingButtonView extends HorizontalScrollView {
    private IonSlidingButtonListener mListener;
    /**
     * Changed only by snapping, closeMenu and a relayout; a drag in progress leaves it as it was.
     */
    private boolean isOpen = false;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The row shows no overscroll effect and no scrollbar.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    /**
     * 删除按钮的宽度,即菜单完全打开时的滑动距离
     */
    private int getMenuWidth() {
        View delete = findViewById(R.id.delete);
        // Returns 0 when there is no delete view or it is not yet laid out, and changeScrollX then
        // always closes the row.
        return delete == null ? 0 : delete.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only a real change of bounds resets the row; a relayout at the same size keeps an open
        // menu open.
        if (changed) {
            // A freshly laid out row starts closed.
            scrollTo(0, 0);
            isOpen = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    // Fires for every move event, not once per gesture.
                    mListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The base class processes the release first, then the snap below decides where
                // the row ends.
                super.onTouchEvent(ev);
                // Snap instead of flinging: the row ends either fully open or closed.
                changeScrollX();
                // Returning true consumes the release so it does not reach the base class a second
                // time.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void changeScrollX() {
        int menuWidth = getMenuWidth();
        // Example: with a 160 px button, releasing at scrollX 80 or more opens to 160; releasing
        // at 79 slides back to 0.
        if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
            smoothScrollTo(menuWidth, 0);
            isOpen = true;
            if (mListener != null) {
                // Only opening is reported; the closing branch calls no listener.
                mListener.onMenuIsOpen(this);
            }
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
