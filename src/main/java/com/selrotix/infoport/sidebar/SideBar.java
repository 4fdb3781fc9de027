/*
 * Vertical index strip that divides its height into 26 equal cells, one for each letter from A to
 * Z. Touch down and move highlight the letter under the finger and redraw only when it changes.
 * Lifting the finger reports that letter and its index to the callback and clears the highlight; a
 * cancel clears it without reporting.
 */
package com.selrotix.infoport.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.selrotix.infoport.R;

/**
 * 字母索引条: draws A to Z from top to bottom; touching a letter reports it to the callback.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Centre alignment makes the x passed to drawText the horizontal middle of each letter.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final int mTextColor;
    private final int mSelectedColor;
    private final int mPressedBackground;
    /** 当前触摸的字母,-1表示没有触摸 */
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp in pixels is only an upper limit; onDraw shrinks the text when cells are smaller.
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mTextColor = ContextCompat.getColor(context, R.color.view_sidebar_text);
        mSelectedColor = ContextCompat.getColor(context, R.color.view_sidebar_selected);
        mPressedBackground = ContextCompat.getColor(context, R.color.view_sidebar_pressed_bg);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While any letter is touched, the whole strip gets the pressed background.
        if (mChoose != -1) {
            canvas.drawColor(mPressedBackground);
        }
        float cellHeight = (float) getHeight() / LETTERS.length;
        // Text is held to 80% of a cell: a height of 520px gives 20px cells, so text is at most
        // 16px, or 12sp if that is smaller.
        mPaint.setTextSize(Math.min(mMaxTextSize, cellHeight * 0.8f));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // 文字在每格中垂直居中
        float baselineOffset = cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? mSelectedColor : mTextColor);
            mPaint.setFakeBoldText(i == mChoose);
            canvas.drawText(LETTERS[i], x, cellHeight * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 520 and y 130 give 130 / 520 * 26 = 6.5, cut to 6, the letter G; the
        // clamp maps touches above or below the view to A or Z.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // 触摸结束时回调所选字母
                if (mCallBack != null) {
                    // The index comes from where the finger lifts, not from mChoose.
                    mCallBack.onSelectStr(index, LETTERS[index]);
                }
                mChoose = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
        }
        // Always true, so the strip receives the rest of the gesture after ACTION_DOWN.
        return true;
    }
}
