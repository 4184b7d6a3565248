/*
 * Draws a 270-degree arc whose start angle is driven by an animator that runs from 0 to 360 every
 * second, linearly and without end. Each update stores the angle and invalidates the drawable, so
 * draw() repaints the arc at its new position. The arc rectangle is recomputed whenever the bounds
 * change. Nothing spins until start() is called, and setVisible(false) cancels the animator.
 */
package com.yy.base.dialog;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Spinner: an arc of the given colour and stroke width turning around the bounds' centre.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float borderWidth;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public CircularProgressDrawable(int color, float borderWidth) {
        this.borderWidth = borderWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(color);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The stroke is centred on the path, so insetting by half its width, plus half a pixel,
        // keeps it inside the bounds. For example, width 4 on bounds 0..100 gives an arc rectangle
        // of 2.5..97.5.
        float inset = borderWidth / 2f + 0.5f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        // The missing 90 degrees form the gap that makes the rotation visible. With useCenter
        // false, only the curve is drawn.
        canvas.drawArc(arcBounds, angle, 270f, false, paint);
    }

    @Override
    public void start() {
        // The guard keeps a repeated start() from restarting the sweep at 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves angle at its last value, so a later draw shows the arc where it stopped.
        animator.cancel();
    }

    /**
     * The image view hides its drawable when it leaves the window (dialog dismissed): stop then.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        if (!visible) {
            stop();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
