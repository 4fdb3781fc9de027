/*
 * Footer for the pull-to-refresh layout: the layout reports pull progress through onPullingUp, the
 * view stores the fraction and footer height and redraws, and onDraw strokes an arc whose sweep
 * grows with the fraction. reset zeroes the fraction so nothing is drawn until the next pull. The
 * paint and oval are created once and reused on every draw.
 */
package com.selrotix.infoport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.selrotix.infoport.R;

/**
 * 上拉加载底部: draws an arc that closes into a circle as the list is pulled up.
 */
public class RefreshBottomView extends View implements IBottomView {
    /**
     * A 2 dp stroke in the view_refresh_arc color, configured in the constructor.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Pull progress; 0 or below hides the arc, and values above 1 are clamped to a full circle
     * when drawing.
     */
    private float mFraction;
    private float mBottomHeight;

    public RefreshBottomView(Context context) {
        this(context, null);
    }

    public RefreshBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.view_refresh_arc));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        mFraction = fraction;
        mBottomHeight = bottomHeight;
        // invalidate schedules onDraw so the stored values take effect.
        invalidate();
    }

    @Override
    public void reset() {
        mFraction = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFraction <= 0) {
            return;
        }
        // Only the top part of this view is pulled into sight, so centre the arc in that part.
        float visible = Math.min(mFraction, 1f) * mBottomHeight;
        // Radius of 12 dp, for example 36 px on a density-3 screen.
        float radius = getResources().getDisplayMetrics().density * 12;
        float cx = getWidth() / 2f;
        // Example: fraction 0.5 with bottomHeight 120 px leaves 60 px visible, so the centre sits
        // 30 px below the top and the arc sweeps 180 degrees.
        float cy = visible / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Start angle -90 is twelve o'clock and the sweep runs clockwise, so a fraction of 1 or
        // more draws the closed circle.
        canvas.drawArc(mOval, -90, 360 * Math.min(mFraction, 1f), false, mPaint);
    }
}
