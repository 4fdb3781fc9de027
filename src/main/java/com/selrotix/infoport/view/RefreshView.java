/*
 * Header for the pull-to-refresh layout, mirroring the footer: onPullingDown stores the pull
 * fraction and header height and redraws, and onDraw strokes an arc whose sweep grows with the
 * fraction. The arc is centred in the part of the view nearest its bottom edge, the part pulled
 * into sight first. reset zeroes the fraction so the header is blank until the next pull.
 */
package com.selrotix.infoport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.selrotix.infoport.R;

/**
 * 下拉刷新头部: draws an arc that closes into a circle as the list is pulled down.
 */
public class RefreshView extends View implements IHeaderView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Pull progress; 0 or below draws nothing, and values above 1 are clamped when drawing.
     */
    private float mFraction;
    private float mHeadHeight;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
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
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        mFraction = fraction;
        mHeadHeight = headHeight;
        // invalidate schedules onDraw so the new fraction is shown.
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
        // Only the bottom part of this view is pulled into sight, so centre the arc in that part.
        float visible = Math.min(mFraction, 1f) * mHeadHeight;
        // Radius of 12 dp, read from the display density on every draw.
        float radius = getResources().getDisplayMetrics().density * 12;
        float cx = getWidth() / 2f;
        // Example: view height 200 px, headHeight 120 px and fraction 0.5 give 60 px visible, so
        // the centre sits at 200 - 30 = 170 px.
        float cy = getHeight() - visible / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at twelve o'clock and sweeps clockwise 360 times the clamped fraction, so 0.25
        // draws a quarter circle.
        canvas.drawArc(mOval, -90, 360 * Math.min(mFraction, 1f), false, mPaint);
    }
}
